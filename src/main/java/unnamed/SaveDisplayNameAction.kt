/*
 * The display-name save button's action (SaveDisplayNameComposable): while the button is enabled
 * and no save is running, it sends the edited name, trimmed, to the server in the sheet's scope;
 * once the server took it, the people are loaded again and onSave runs (the sheet closes). saving is true until the request ends,
 * and a failed request leaves the sheet open with the name still edited. A blank name, or the name
 * that is already set, is not sent. kind is the code's lambda-kind tag (0).
 */
package unnamed

import kotlinx.coroutines.launch

class SaveDisplayNameAction(
    private val enabled: Boolean,
    private val settings: Theme,
    private val savingState: Account<Any?>,
    private val displayNameState: Account<Any?>,
    private val sync: WorkspaceSync,
    private val displayName: String,
    private val screen: CoroutineViewModel,
    private val onSave: ActionCallback,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        val name = (displayNameState.value as String).trim()
        if (!enabled || savingState.value == true || name.isEmpty() || name == displayName) return Unit
        savingState.value = true
        settings.launch {
            try {
                sync.api.setDisplayName(name)
                sync.refreshPeople()
                onSave.invoke()
            } catch (e: ApiError) {
                // The server refused the name: the sheet stays open to try again.
            } catch (e: java.io.IOException) {
                // No answer: the same.
            } finally {
                savingState.value = false
            }
        }
        return Unit
    }
}
