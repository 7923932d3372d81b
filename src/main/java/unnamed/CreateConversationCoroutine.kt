/*
 * Creates a conversation through the repository. If the view model is not disposed, it refreshes
 * the view model and pushes the new chat screen in place of the new conversation page. Failures are mapped to an error that is shown
 * both in errorText and through the view model, and busy is cleared in every case.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException

class CreateConversationCoroutine(
    private val viewModel: WorkspaceSync,
    private val request: NewConversationRequest,
    private val errorText: MutableState<String?>,
    private val busy: MutableState<Boolean>
) {
    suspend fun invoke() {
        try {
            val newChatId = viewModel.repository.createConversation(
                request.name, request.members, request.description, request.photoUrl
            )
            if (!viewModel.isClosed) {
                viewModel.refresh()
                Navigator.backStack.remove(NewConversationPage)
                Navigator.send(NavigationRequest(newChatId, null, null, 6))
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being shown as an error, and the finally block
            // still clears busy.
            throw e
        } catch (e: Exception) {
            // Refreshes on failure as well, before the error is displayed.
            viewModel.refresh()
            val error = ErrorMapper.fromException(e)
            errorText.value = error.message()
            viewModel.showError(error)
        } finally {
            busy.value = false
        }
    }
}
