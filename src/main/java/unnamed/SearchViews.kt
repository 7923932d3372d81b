/*
 * The small composables the search screen's content blocks draw: a text button, a text in one of
 * the type roles, an icon, the search field's clear button and the people sheet's content.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Each member wraps a base composable in the app's colour roles. Text goes through BasicText,
 * styled by LocalAppColors.withColor(role, color), and icons go through og1.a with a square size
 * in dp. clearButton and peopleSheet keep no state of their own: they write into state the caller
 * holds (holder.text, queryState), so the owning screen sees each change when it next recomposes.
 */
object SearchViews {
    @JvmStatic
    @Composable
    fun textButton(text: String, color: Long, tag: String, onClick: () -> Unit) {
        // The clickable comes after the clip, so the ripple and touch area follow the 20 dp
        // rounded shape. Padding comes last and sits inside the click area, so the whole pill, at
        // least 40 dp tall, responds to taps.
        BasicText(
            text,
            Modifier.heightIn(min = 40.dp).clip(RoundedCornerShape(20.dp)).clickable(role = Role.Button, onClick = onClick)
                .testTag(tag).padding(horizontal = 12.dp, vertical = 10.dp),
            LocalAppColors.withColor(ColorRoleTokens.labelText, color),
        )
    }

    @JvmStatic
    @Composable
    fun label(text: String, role: TypeStyle, color: Long) {
        // No modifier is added, so the text takes only the space its string needs.
        BasicText(text, Modifier, LocalAppColors.withColor(role, color))
    }

    @JvmStatic
    @Composable
    fun icon(image: ImageVector, description: String?, tint: Long, size: Float) {
        // size is a plain Float turned into dp here, so 24f gives a 24 × 24 dp icon.
        og1.a(image, description, Modifier.size(size.dp), tint)
    }

    /** The search field's clear button: empties the typed text and keeps the field focused. */
    @JvmStatic
    @Composable
    fun clearButton(holder: PushSettingsViewModel, focusRequester: FocusRequester, colors: AppColors) {
        // The 40 dp circle is the touch target, while the close icon inside it is drawn at 18 dp.
        Box(
            Modifier.size(40.dp).clip(CircleShape).clickable(role = Role.Button) {
                // Clearing writes the caller's shared text state, so anything that reads
                // holder.text sees an empty string on its next read.
                holder.text.value = ""
                // Focus is asked for after the clear, so the field stays active and a new query
                // can be typed at once.
                focusRequester.requestFocus()
            }.testTag("search.clear"),
            contentAlignment = Alignment.Center,
        ) {
            og1.a(CloseIcons.close(), Strings.localize("Clear"), Modifier.size(18.dp), colors.textMuted)
        }
    }

    /**
     * The "From" sheet: a field filtering the people (its text in queryState) and the options as
     * rows; a tap hands the option's handle to onPick.
     */
    @JvmStatic
    @Composable
    fun peopleSheet(colors: AppColors, options: List<*>, onPick: Action, queryState: MutableState<Any?>) {
        // The title's 16 dp horizontal padding lines it up with the field and the rows below it.
        BasicText(
            Strings.localize("From"), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            LocalAppColors.withColor(ColorRoleTokens.title, colors.textPrimary),
        )
        // The field shows queryState's value cast to String, so the caller must start queryState
        // with a String. Each edit is written back through the Action, which returns Unit.
        TextFields.outlinedField(
            queryState.value as String, object : Action {
                override fun invoke(p1: Any?): Any? {
                    queryState.value = p1
                    return Unit
                }
            },
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("search.people.filter"), false,
            LocalAppColors.withColor(ColorRoleTokens.body, colors.textPrimary), null, null, null, null, null, null, null,
            true, 1, 1, RoundedCornerShape(8.dp),
            FieldColorDefaults.textFieldColors(colors.surface, colors.surface, colors.textPrimary, colors.accent, colors.outline, 0L, 0L, null, 0),
        )
        // The list is capped at 480 dp tall, so a long list of people scrolls inside the sheet.
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
            // Rows are keyed by option id, so each row stays matched to its option as filtering
            // adds or drops options. Lazy list keys must be unique, so two options with one id
            // cannot both be shown.
            items(options, key = { (it as FilterOption).id }) { item ->
                val option = item as FilterOption
                // A tap hands over the option's id, not its label, and the row's test tag carries
                // the same id.
                BasicText(
                    option.label,
                    Modifier.fillMaxWidth().clickable { onPick.invoke(option.id) }.testTag("search.people." + option.id)
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    LocalAppColors.withColor(ColorRoleTokens.body, colors.textPrimary),
                )
            }
        }
    }
}
