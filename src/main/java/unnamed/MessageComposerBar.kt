/*
 * The conversation panel's composer (ya4.d): a text field with the placeholder while empty and a
 * send button. Sending queues the trimmed text in the outbox for the workspace and conversation
 * (MessageSender), clears the field, and once the outbox has it calls onSent. Blank text sends
 * nothing; without a conversation there is nothing to send to.
 * Mentions: the field holds its text and selection (TextFieldValue) in an Account that
 * ItemsBuilder (variant 0) updates on each change, over the conversation's members (handle to
 * name); deleting into a mention removes it whole. MentionReplacer shows each "@handle" as "@name".
 * While the word at the cursor starts with "@", the members whose handle or name start with the
 * rest are offered above the field; picking one puts "@handle " in its place.
 * Drafts: the conversation's composer opens with its draft (Conversation.draft); text left unsent
 * is saved as the draft when the composer leaves (WorkspaceSync.saveDraft), and a sent message
 * clears it (WorkspaceSync.clearDraft).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp

object MessageComposerBar {
    @JvmStatic
    @Composable
    fun Bar(
        workspace: WorkspaceSync, conversation: Conversation?, conversationId: Int, threadId: Int? = null,
        placeholder: String, onSent: Function0<*>,
    ) {
        val colors = LocalAppColors.key.current
        val draft = if (threadId == null) conversation?.draft.orEmpty() else ""
        val field = remember(conversationId) { Account<Any?>(TextFieldValue(draft, UtilityHelpers.packTextRange(draft.length))) }
        DisposableEffect(conversationId) {
            onDispose {
                val left = (field.value as TextFieldValue).text.text
                if (threadId == null && left != workspace.conversation(conversationId)?.draft.orEmpty()) workspace.saveDraft(conversationId, left)
            }
        }
        val lastStart = remember(conversationId) { Account<Any?>(0L) }
        val scope = rememberCoroutineScope()
        val names = conversation?.members.orEmpty().mapNotNull { (it as JsonElement).asString() }.associateWith { workspace.user(it)?.name ?: it }
        val onChange = remember(names, conversationId) { ItemsBuilder(names, Theme(scope), field, lastStart, workspace, conversationId) }
        val mentions = remember(names, colors) { MentionReplacer(names, colors.accent, colors.accentSoft) }
        val value = field.value as TextFieldValue
        val text = value.text.text
        val cursor = (value.selection and 0xFFFFFFFFL).toInt()
        val at = text.lastIndexOf('@', cursor - 1)
        val query = if (at >= 0 && (at == 0 || !MentionParser.isMentionChar(text[at - 1])) && text.substring(at + 1, cursor).none { it.isWhitespace() }) text.substring(at + 1, cursor) else null
        val me = workspace.directory().currentUserId
        Column(Modifier.fillMaxWidth()) {
            if (query != null) {
                names.filter { (handle, name) -> handle != me && (handle.startsWith(query, true) || name.startsWith(query, true)) }.forEach { (handle, name) ->
                    PanelButton(name, colors.accent, "composer.mention.$handle") {
                        val picked = text.substring(0, at) + "@" + handle + " "
                        onChange.i(TextFieldValue(picked + text.substring(cursor), UtilityHelpers.packTextRange(picked.length)))
                    }
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f).padding(8.dp)) {
                    if (text.isEmpty()) PanelText(placeholder, colors.textSecondary, maxLines = 1)
                    BasicTextField(
                        androidx.compose.ui.text.input.TextFieldValue(text, TextRange((value.selection shr 32).toInt(), cursor)),
                        { onChange.i(TextFieldValue(it.text, UtilityHelpers.packTextRange(it.selection.start, it.selection.end))) },
                        Modifier.fillMaxWidth().testTag("composer.input"),
                        textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                        visualTransformation = mentions,
                    )
                }
                PanelButton(Strings.localize("Send"), colors.accent, "composer.send") {
                    val body = text.trim()
                    if (body.isNotEmpty() && conversation != null) {
                        field.value = TextFieldValue("", 0L)
                        MessageSender.send(body, conversationId, workspace.id, threadId, false, object : Action {
                            override fun invoke(p1: Any?): Any? {
                                if (p1 != false) {
                                    if (threadId == null) workspace.clearDraft(conversationId)
                                    onSent.invoke()
                                }
                                return Unit
                            }
                        })
                    }
                }
            }
        }
    }
}
