/*
 * An open comment's row in an artifact's comment list (the leading rows of LazyListLayout), the
 * item content of a lazy list (scope, index, composer, changed): the comment's thread
 * (CoroutineUtils.CommentThread), selected when selected names it, with its actions: Reply opens
 * the reply field (replying holds the comment, replyDraft its text) and Send posts the reply; Edit
 * puts the body in editDraft and Save posts it; Resolve resolves it (RowAction); Show selects it
 * (selection). While one action runs busy is set; a failure's message goes to error.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class RowItemContent(
    private val items: List<*>, private val owner: Text, private val selected: Int?, private val selection: Account<Any?>,
    private val sync: WorkspaceSync, private val replying: Account<Any?>, private val replyDraft: Account<Any?>,
    private val busy: Account<Any?>, private val error: Account<Any?>, private val editDraft: Account<Any?>,
) : e71 {
    @Suppress("UNCHECKED_CAST")
    override fun p(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val comment = items[(p2 as Number).toInt()] as ThreadComment
        val body: @Composable () -> Unit = { Row(comment) }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p3 as androidx.compose.runtime.Composer, 0)
        return Unit
    }

    @Composable
    private fun Row(comment: ThreadComment) {
        val id = comment.commentId
        CoroutineUtils.CommentThread(
            owner, comment, selected == id, replying.value == id,
            replyDraft.value as String, y61 { replyDraft.value = it }, editDraft.value as String, y61 { editDraft.value = it },
            busy.value == true,
            n61 { replyDraft.value = ""; replying.value = id },
            n61 { replying.value = null; owner.setPendingEdit(null) },
            y61 { act { owner.replyToComment(id, (it as String).trim()); replying.value = null; replyDraft.value = "" } },
            y61 { act { owner.editComment(id, (it as String).trim()); owner.setPendingEdit(null) } },
            n61 { editDraft.value = comment.body; owner.setPendingEdit(EditTarget(id)) },
            RowAction(owner, comment, sync, busy, error, 2),
            n61 { selection.value = id },
        )
    }

    private fun act(action: suspend () -> Unit) {
        if (busy.value == true) return
        busy.value = true
        error.value = null
        sync.scope.launch {
            try {
                action()
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                error.value = ErrorMapper.fromException(e).message()
            } finally {
                busy.value = false
            }
        }
    }
}
