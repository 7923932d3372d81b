/*
 * The conversation panel's agents, above its composer, in a conversation with an agent member: the
 * agents notice (ComposeContentLambda 11 over the members, an agent being a person whose kind is
 * "agent") and the working line (ChatUiUtils.renderWorkingStatus). While the panel shows, the
 * conversation's live turn (ApiService.liveTurn) is asked for, every half second while one runs and
 * every second otherwise, and becomes the state's agentWorking and agentActivity; when a turn ends,
 * the newer messages (the agent's reply) are loaded. Both go through the workspace's poll client, so
 * they leave the workspace's error shown.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object AgentTurns {
    @JvmStatic
    @Composable
    fun show(workspace: WorkspaceSync, conversation: Conversation?, state: ConversationState) {
        val isAgent = Action { member -> (member as? String)?.let { workspace.user(it)?.isAgent } == true }
        val members: List<*> = conversation?.members ?: emptyList<Any>()
        if (members.none { isAgent.invoke(it) == true }) return
        ComposeContentLambda(11, members, isAgent).invoke(null, Composer.wrap(currentComposer), 0)
        // The asking runs off the main thread, on the clock that the server's turn follows.
        LaunchedEffect(workspace, state) {
            withContext(Dispatchers.IO) { watch(workspace, state) }
        }
        ChatUiUtils.renderWorkingStatus(workspace, state, Composer.wrap(currentComposer), 0)
    }

    private suspend fun watch(workspace: WorkspaceSync, state: ConversationState) {
        var working = false
        while (true) {
            val turn = try {
                workspace.pollClient.liveTurn(state.conversationId, 0, null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (turn?.turnId != null) {
                state.agentWorking.value = !turn.done
                state.agentActivity.value = AgentActivity(turn.agent, !turn.done, turn.startedAt, turn.finishedAt, turn.steps)
                if (turn.done && working) state.loadNewer(workspace.pollClient)
                working = !turn.done
            }
            delay(if (working) 500L else 1000L)
        }
    }
}
