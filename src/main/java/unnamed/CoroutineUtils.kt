/*
 * The coroutine builders the code calls by these names: launching in a scope with the defaults
 * for a null context or start, switching context, and blocking the calling thread until a block
 * completes. infoRow is the settings about section's row: a label and its value, the value
 * selectable (to copy it) when asked. isTrue tells whether a state holds true.
 * CommentThread is one comment thread of an artifact: the quoted text, the author and body, the
 * replies, then its actions (reply, edit, resolve or reopen, show in the document) disabled while
 * busy (a resolved one's only reopen); while replying it shows the reply field (send, cancel), and while the artifact's pending
 * edit is this comment the edit field (save, cancel). A selected thread is marked.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineUtils {
    /** launch with the default context and start where null is given; mask is the caller's default bits. */
    @JvmStatic
    fun startCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }

    @JvmStatic
    suspend fun withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String?, selectable: Boolean = false) {
        val colors = LocalAppColors.key.current
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp).testTag("info.$label"),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            PanelText(label, colors.textSecondary)
            if (selectable) {
                SelectionContainer { PanelText(value ?: "", colors.textPrimary) }
            } else {
                PanelText(value ?: "", colors.textPrimary)
            }
        }
    }

    @JvmStatic
    fun isTrue(state: androidx.compose.runtime.State<*>): Boolean = state.value == true

    @JvmStatic
    @Composable
    fun CommentThread(
        owner: Text, comment: ThreadComment, selected: Boolean, replying: Boolean,
        replyDraft: String, onReplyChange: y61, editDraft: String, onEditChange: y61, busy: Boolean,
        onReply: n61, onCancel: n61, onSendReply: y61, onSaveEdit: y61, onEdit: n61, onResolve: n61, onShow: n61,
    ) {
        val colors = LocalAppColors.key.current
        val editing = owner.pendingEdit?.id == comment.commentId
        Column(
            Modifier.fillMaxWidth().testTag("comment." + comment.commentId)
                .background(Color((if (selected) colors.accentSoft else colors.surface).toULong()))
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            if (comment.quote.isNotEmpty()) PanelText("\u201C" + comment.quote + "\u201D", colors.textSecondary, style = Typography.bodySmall, maxLines = 2)
            PanelText(comment.author, colors.textSecondary, style = Typography.labelMedium)
            if (editing) {
                CommentField(editDraft, onEditChange, "comment.edit." + comment.commentId)
                Row {
                    CommentAction(Strings.localize("Save"), !busy && editDraft.isNotBlank(), "comment.save") { onSaveEdit.invoke(editDraft) }
                    CommentAction(Strings.localize("Cancel"), true, "comment.cancel") { onCancel.invoke() }
                }
            } else {
                PanelText(comment.body, colors.textPrimary)
            }
            for (reply in comment.replies) {
                val r = reply as ThreadReply
                PanelText(r.author + ": " + r.body, colors.textPrimary, Modifier.padding(start = 12.dp, top = 4.dp), Typography.bodySmall)
            }
            if (replying) {
                CommentField(replyDraft, onReplyChange, "comment.reply." + comment.commentId)
                Row {
                    CommentAction(Strings.localize("Send"), !busy && replyDraft.isNotBlank(), "comment.send") { onSendReply.invoke(replyDraft) }
                    CommentAction(Strings.localize("Cancel"), true, "comment.cancel") { onCancel.invoke() }
                }
            } else if (!editing) {
                Row {
                    if (!comment.isResolved) CommentAction(Strings.localize("Reply"), !busy, "comment.reply") { onReply.invoke() }
                    if (!comment.isResolved) CommentAction(Strings.localize("Edit"), !busy, "comment.edit") { onEdit.invoke() }
                    CommentAction(Strings.localize(if (comment.isResolved) "Reopen" else "Resolve"), !busy, "comment.resolve") { onResolve.invoke() }
                    if (!comment.isResolved) CommentAction(Strings.localize("Show"), !busy, "comment.show") { onShow.invoke() }
                }
            }
        }
    }

    @Composable
    private fun CommentField(value: String, onChange: y61, tag: String) {
        val colors = LocalAppColors.key.current
        BasicTextField(
            value, { onChange.invoke(it) },
            Modifier.fillMaxWidth().testTag(tag).padding(vertical = 4.dp).background(Color(colors.background.toULong())).padding(8.dp),
            textStyle = LocalAppColors.withColor(Typography.body, colors.textPrimary),
        )
    }

    @Composable
    private fun CommentAction(label: String, enabled: Boolean, tag: String, onClick: () -> Unit) {
        val colors = LocalAppColors.key.current
        PanelText(
            label, if (enabled) colors.accent else colors.textMuted,
            Modifier.testTag(tag).clickable(enabled = enabled, onClick = onClick).padding(8.dp), Typography.labelMedium,
        )
    }
}
