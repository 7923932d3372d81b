/*
 * The conversation panel's actions on the conversation itself, made from the header's menu: mute
 * or unmute, star or unstar. Each asks the server, fetches the conversation list again and leaves
 * a notice (done or the error) that the panel shows at its foot (Host, through im1.e) for a moment.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class jw(private val workspace: WorkspaceSync, private val conversationId: Int) {
    val notice = mutableStateOf<String?>(null)

    fun setMuted(on: Boolean) = run(if (on) "Muted" else "Unmuted") { workspace.api.mute(conversationId, on) }

    fun setStarred(on: Boolean) = run(if (on) "Starred" else "Unstarred") { MessageForwarder(1, workspace, conversationId, if (on) "1" else "0").forward() }

    fun archive() = run("Archived") { workspace.api.archiveChannel(conversationId, true) }

    fun hide() = run("Hidden") { workspace.api.hideConversation(conversationId) }

    private fun run(done: String, call: suspend () -> Unit) {
        workspace.jobs.add(workspace.scope.launch {
            notice.value = try {
                call()
                workspace.refreshConversations()
                Strings.localize(done)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.toStateError().message()
            }
        })
    }

    companion object {
        @JvmStatic
        @Composable
        fun ArchiveButton(observer: jw) {
            PanelButton(Strings.localize("Archive"), LocalAppColors.key.current.textPrimary, "conversation.archive") { observer.archive() }
        }


        @JvmStatic
        @Composable
        fun Host(observer: jw) {
            val text = observer.notice.value ?: return
            PanelText(text, LocalAppColors.key.current.textPrimary, Modifier.testTag("conversation.notice"))
            LaunchedEffect(text) {
                delay(3000)
                observer.notice.value = null
            }
        }
    }
}
