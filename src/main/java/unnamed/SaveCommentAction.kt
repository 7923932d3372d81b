/*
 * Saves the comment being written in a comment editor: the text (trimmed) goes to save, a suspend
 * function of the text, in scope, while saving is true. On success the field is cleared and
 * onSaved runs; a failure puts its message in the status line. A blank text saves nothing.
 */
package unnamed

import kotlinx.coroutines.launch

class SaveCommentAction(
    private val scope: Theme,
    private val commentText: Account<String>,
    private val saving: Account<Boolean>,
    private val save: Function2<Any?, Any?, Any?>,
    private val onSaved: ActionCallback,
    private val statusText: Account<String?>,
) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val text = commentText.value.trim()
        if (text.isEmpty() || saving.value) return Unit
        saving.value = true
        statusText.value = null
        scope.launch {
            try {
                (save as suspend (String) -> Any?).invoke(text)
                commentText.value = ""
                onSaved.invoke()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                statusText.value = e.message ?: Strings.localize("Couldn't save the comment.")
            } finally {
                saving.value = false
            }
        }
        return Unit
    }
}
