/*
 * The chats screen's own pages (HomeScreens.Page shows them under its back control): "/channels",
 * the workspace's channels (ListContent kind 0: Open, or Join through RowAction kind 0), opened by the
 * chats screen's browse row (DispatchLambda variant 1); "/catch-up", the conversations with unread
 * messages (ApiService.catchUp through CatchupLoader), a row each (SettingsLambda kind 0) that
 * opens its conversation, or Check again (SwitchLambda kind 10) when none is left.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

object ChatPages {
    const val CHANNELS = "/channels"
    const val CATCH_UP = "/catch-up"

    @JvmStatic
    @Composable
    fun Page(workspace: WorkspaceSync, path: String) {
        when (path) {
            CHANNELS -> Channels(workspace)
            CATCH_UP -> CatchUp(workspace)
        }
    }

    @Composable
    private fun CatchUp(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val loader = remember { CatchupLoader() }
        LaunchedEffect(workspace) { loader.load(workspace) }
        val catchUp = loader.catchUp.value ?: return
        if (catchUp.conversations.isEmpty()) return Box { SwitchLambda(10, loader, workspace).invoke(Composer.wrap(currentComposer), 0) }
        for (summary in catchUp.conversations) {
            Row(Modifier.fillMaxWidth().clickable { Navigator.send(NavigationRequest(summary.conversationId, null, null, 6)) }.testTag("catchup.row." + summary.conversationId)) {
                SettingsLambda(workspace, summary, colors, 0).e(this, Composer.wrap(currentComposer), 0)
            }
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    private fun Channels(workspace: WorkspaceSync) {
        val colors = LocalAppColors.key.current
        val scope = rememberCoroutineScope()
        val joining = remember { Account<Any?>(null) }
        val channels = remember { Account<Any?>(null) }
        LaunchedEffect(workspace) {
            try {
                channels.value = workspace.api.channels()
            } catch (e: Exception) {
                if (e is java.util.concurrent.CancellationException) throw e
                workspace.showError(ErrorMapper.fromException(e))
            }
        }
        val list = channels.value as List<ChannelItem>? ?: return
        LazyColumn {
            items(list.size) { ListContent(list, colors, scope, workspace, joining, channels, 0).p(this, it, Composer.wrap(currentComposer), 0) }
        }
    }
}
