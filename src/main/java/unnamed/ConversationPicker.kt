/*
 * A bottom sheet that picks a conversation of the workspace: the title, a filter field (matching
 * titles with accents and case ignored), and the conversations as rows; a tap hands the
 * conversation to onPick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds no state of its own; the filter text lives in the composition through remember, so it
 * starts empty each time the sheet enters the composition.
 */
object ConversationPicker {
    /**
     * Lets Java call show directly on ConversationPicker rather than through its instance.
     */
    @JvmStatic
    @Composable
    fun show(workspace: WorkspaceSync, onDismiss: ActionCallback, title: String? = null, onPick: Action) {
        val colors = LocalAppColors.key.current
        // Each keystroke in the filter field writes this value, which recomposes show and
        // recomputes the shown list.
        var filter by remember { mutableStateOf("") }
        val directory = workspace.directory()
        // Trimming first means a filter of only spaces becomes empty and matches everything; the
        // same folding is applied to each title, so both sides compare alike.
        val needle = DateFormats.fold(filter.trim())
        val shown = workspace.conversations().filter {
            // A conversation without a title is matched as an empty string, so it stays listed
            // only while the filter is empty.
            needle.isEmpty() || DateFormats.fold(directory.titleOf(it) ?: "").contains(needle)
        }
        // Built on every composition from the current filter and shown list, then handed to the
        // sheet frame below.
        val content: @Composable ColumnScope.() -> Unit = {
            if (title != null) {
                BasicText(
                    title, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    TextStyle(Color(colors.textPrimary.toULong()), 16.sp),
                )
            }
            TextFields.outlinedField(
                filter, object : Action { override fun invoke(p1: Any?): Any? { filter = p1 as String; return Unit } }, Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    .testTag("picker.filter"),
                false, TextStyle(fontSize = 14.sp), null, null, null, null, null, null, null, true, 1, 1,
                RoundedCornerShape(8.dp), FieldColorDefaults.textFieldColors(
                    colors.surface, colors.surface, colors.textPrimary, colors.accent, colors.outline, 0L, 0L, null, 0,
                ),
            )
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                // Keyed by conversation id, so rows keep their identity when filtering removes
                // entries above them; an untitled row shows "#" and its id instead.
                items(shown, key = { it.id }) { conversation ->
                    BasicText(
                        directory.titleOf(conversation) ?: "#" + conversation.id,
                        Modifier.fillMaxWidth().clickable { onPick.invoke(conversation) }
                            .testTag("picker.conversation." + conversation.id)
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                        TextStyle(Color(colors.textPrimary.toULong()), 14.sp),
                    )
                }
            }
        }
        // A row's tap calls only onPick, and onDismiss is handed only to the frame, so picking
        // does not close the sheet here.
        BottomSheets.frame(onDismiss, null, null, 0L, 0f, ContentFlags.remember(-1529432910, content, Composer.wrap(currentComposer)))
    }
}
