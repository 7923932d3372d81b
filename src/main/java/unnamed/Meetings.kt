/*
 * The conversation header's start-a-meeting control (SwitchLambda 8 over its ScopeWrapper, whose
 * loading flag shows a spinner while the call is set up) and the call sheet it opens (a dialog:
 * ComposeBlockLambda 6, the link and where connecting stands, over CallState, with kind 5's Close).
 * A tap asks the workspace's Google status: while the organisation is not connected, one who may
 * manage it gets the consent page (googleConnect, opened as a VIEW intent) and the sheet waits for
 * the browser; otherwise the call (ApiService.call, with a nonce of this tap) gives the meeting's
 * link, which the sheet shows and which opens as a VIEW intent, or the server's refusal.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object Meetings {
    @JvmStatic
    @Composable
    fun control(workspace: WorkspaceSync, conversationId: Int) {
        val colors = LocalAppColors.key.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val wrapper = remember(workspace) { ScopeWrapper(scope.coroutineContext) }
        // The sheet's link and state; null while the sheet is closed.
        val sheet = remember(workspace) { mutableStateOf<Pair<String, CallState>?>(null) }
        val composer = Composer.wrap(currentComposer)
        val start = ActionCallback {
            if (wrapper.loading.value != true) {
                wrapper.loading.value = true
                wrapper.launch {
                    try {
                        sheet.value = start(workspace, conversationId, context)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        sheet.value = "" to ConnectingState(false, ErrorMapper.fromException(e).message(), null)
                    } finally {
                        wrapper.loading.value = false
                    }
                }
            }
            Unit
        }
        ChatUiUtils.iconButton(start, Modifier.testTag("conversation.meet"), false, null, null,
            CloseIcons.composableLambda(-569705930, SwitchLambda(8, wrapper, colors), composer), composer, 48, 60)
        val (link, state) = sheet.value ?: return
        val closer = CallCloser { sheet.value = null }
        ChatScaffold.show({ closer.close() }, CloseIcons.lambda(5, ComposeBlockLambda(colors, state, closer, 5), composer), null, null, null,
            CloseIcons.lambda(6, ComposeBlockLambda(colors, link, state, 6), composer), null, colors.sheetColor, 0L, 0L, 0L, null, currentComposer, 0, 0)
    }

    private suspend fun start(workspace: WorkspaceSync, conversationId: Int, context: Context): Pair<String, CallState> {
        val status = workspace.api.googleStatus()
        if (status != null && !status.organizationConnected && status.canManageOrganization) {
            view(context, workspace.api.googleConnect())
            return "" to ConnectingState(true, null, null)
        }
        return when (val result = workspace.api.call(conversationId, UUID.randomUUID().toString())) {
            is GoogleCallResult.Meeting -> {
                view(context, result.uri)
                result.uri to IdleState()
            }
            is GoogleCallResult.NotConnected -> "" to ConnectingState(false, result.adminMessage, null)
            is GoogleCallResult.Failed -> "" to ConnectingState(false, result.message ?: "", null)
        }
    }

    private fun view(context: Context, uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: android.content.ActivityNotFoundException) {
        }
    }
}
