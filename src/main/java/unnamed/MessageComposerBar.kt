/*
 * The conversation panel's composer (ya4.d): a text field with the placeholder while empty and a
 * send button. Sending queues the trimmed text in the outbox for the workspace and conversation
 * (MessageSender), clears the field, and once the outbox has it calls onSent. Blank text sends
 * nothing; without a conversation there is nothing to send to.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object MessageComposerBar {
    @JvmStatic
    @Composable
    fun Bar(
        workspace: WorkspaceSync, conversation: Conversation?, conversationId: Int, threadId: Int? = null,
        placeholder: String, onSent: Function0<*>,
    ) {
        val colors = LocalAppColors.key.current
        var text by remember(conversationId) { mutableStateOf("") }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f).padding(8.dp)) {
                if (text.isEmpty()) PanelText(placeholder, colors.textSecondary, maxLines = 1)
                BasicTextField(
                    text, { text = it }, Modifier.fillMaxWidth().testTag("composer.input"),
                    textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                )
            }
            PanelButton(Strings.localize("Send"), colors.accent, "composer.send") {
                val body = text.trim()
                if (body.isNotEmpty() && conversation != null) {
                    text = ""
                    MessageSender.send(body, conversationId, workspace.id, threadId, false, object : Action {
                        override fun invoke(p1: Any?): Any? {
                            if (p1 != false) onSent.invoke()
                            return Unit
                        }
                    })
                }
            }
        }
    }
}
