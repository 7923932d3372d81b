/*
 * The message actions' own content. editField is the edit dialog's text field, bound to the edited
 * text. forwardList is the forward sheet's content: its heading, a search field bound to the query,
 * then one row per conversation found (its title, "#" before a channel's), each handing its
 * conversation to onSelect when tapped, or a line saying that nothing matches.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object MessageFields {
    @JvmStatic
    @Composable
    fun editField(state: MutableState<Any?>) {
        val colors = LocalAppColors.key.current
        // Anything in state other than a String shows as an empty field; every edit writes the new
        // String back, so the caller reads the edited text from state.
        BasicTextField(
            (state.value as? String) ?: "", { state.value = it },
            Modifier.fillMaxWidth().heightIn(min = 48.dp).testTag("message.edit.field")
                .background(Color(colors.background.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
            textStyle = LocalAppColors.withColor(Typography.body, colors.textPrimary),
            cursorBrush = SolidColor(Color(colors.accent.toULong())),
        )
    }

    @JvmStatic
    @Composable
    fun forwardList(colors: AppColors, heading: String, results: List<*>, onSelect: Function1<Any?, *>, query: MutableState<Any?>) {
        BasicText(heading, Modifier.padding(horizontal = 20.dp, vertical = 16.dp), LocalAppColors.withColor(Typography.title, colors.textPrimary))
        // The query works like editField's text: a non-String value shows as empty, and each
        // keystroke stores the new String. Results arrive already chosen, so this code does not
        // filter them by the query.
        BasicTextField(
            (query.value as? String) ?: "", { query.value = it },
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("forward.search")
                .background(Color(colors.background.toULong()), RoundedCornerShape(8.dp)).padding(12.dp),
            textStyle = LocalAppColors.withColor(Typography.body, colors.textPrimary),
            singleLine = true,
            cursorBrush = SolidColor(Color(colors.accent.toULong())),
        )
        // With no results the heading and search field stay, and this line stands in for the list.
        if (results.isEmpty()) {
            BasicText(Strings.localize("No conversations found"), Modifier.padding(20.dp), LocalAppColors.withColor(Typography.body, colors.textHint))
        }
        for (item in results) {
            // Each item must be a Conversation; any other type throws on this cast.
            val conversation = item as Conversation
            // Keying by id keeps each row's composition tied to its conversation as the results
            // change from one query to the next.
            key(conversation.id) {
                val title = conversation.title ?: ""
                // A TOPIC conversation gets "# " before its title, so a title of general reads "#
                // general", and a null title shows as empty. Because clickable comes before
                // heightIn and padding, the whole row of at least 48 dp is the tap target that
                // hands the conversation to onSelect.
                BasicText(
                    if (conversation.kind == ChannelType.TOPIC) "# $title" else title,
                    Modifier.fillMaxWidth().clickable { onSelect.invoke(conversation) }.testTag("forward.${conversation.id}")
                        .heightIn(min = 48.dp).wrapContentHeight().padding(horizontal = 20.dp),
                    LocalAppColors.withColor(Typography.body, colors.textPrimary),
                )
            }
        }
    }
}
