/*
 * The share sheet for content shared into the app (a queued PendingSwitch), shown once the
 * workspace is ready: a bottom sheet with its Send button over the list that ShareSheetContent
 * (mode 0) fills: the shared files, the message (or caption), the organisation, the chosen
 * conversation and a search over the conversations (the shortcut's conversation chosen first).
 * Send hands the share to SendMessageCoroutine (kind 1); once it is sent the sheet closes and the
 * conversation opens. Dismissing the sheet drops the share.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * Holds every editable piece of the sheet in remember(share) slots, so recompositions keep the
 * values and only a new share resets them. Each pass derives the visible conversations from the
 * query, builds ShareSheetContent from those states and runs it inside a LazyColumn under the
 * header row. Send sets sending, clears the holder's problem text and launches the send coroutine.
 * A LaunchedEffect waits for the MessageSentEvent that comes after a send, then drops the pending
 * share and navigates.
 */
object ShareSheet {
    @Composable
    fun show(workspace: WorkspaceSync, share: PendingSwitch) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val colors = LocalAppColors.key.current
        // Fresh values for a new share: no failed files, the share's own files, text and
        // conversation, and this workspace's id as the organisation.
        val failed = remember(share) { mutableStateOf<Any?>(emptyList<Any?>()) }
        val files = remember(share) { mutableStateOf<Any?>(share.uris) }
        val sending = remember(share) { mutableStateOf<Any?>(false) }
        val message = remember(share) { mutableStateOf<Any?>(share.text ?: "") }
        val orgsShown = remember(share) { mutableStateOf<Any?>(false) }
        val org = remember(share) { mutableStateOf<Any?>(workspace.id) }
        val query = remember(share) { mutableStateOf<Any?>("") }
        val chosen = remember(share) { mutableStateOf<Any?>(share.conversationId) }
        val reply = remember(share) { mutableStateOf<Any?>(null) }
        val holder = remember(share) { WorkspaceHolder(workspace.id) }
        // This collector lives while the sheet shows this share and restarts only for a new one.
        // Each MessageSentEvent published meanwhile clears the pending action and opens that
        // event's conversation.
        LaunchedEffect(share) {
            AppState.events.collect { event ->
                if (event is MessageSentEvent) {
                    OrgManager.setPendingAction(null)
                    Navigator.send(NavigationRequest(event.conversationId, null, null, 6))
                }
            }
        }
        val directory = workspace.directory()
        val conversations = workspace.conversations()
        // The query is trimmed first, so a query of only spaces shows the full conversation list
        // rather than searching.
        val text = (query.value as String).trim()
        // Matching uses each conversation's display name from the directory, not its id.
        val results = if (text.isEmpty()) conversations else ScopeFactory.search(conversations, text, object : Action {
            override fun invoke(p1: Any?): Any? = directory.displayName(p1 as Conversation)
        }, 20)
        // chosen holds a conversation id. It resolves to null when nothing is chosen or the
        // workspace has no such conversation, and in that case the Recipient built below carries
        // no address.
        val to = (chosen.value as Int?)?.let { workspace.conversation(it) }
        val entries = ShareSheetContent(
            ArrayList(OrgManager.getOrgs()), holder, results, conversations, failed, files, sending, message, orgsShown,
            workspace.orgName.value, colors, org, to, directory, query, chosen, workspace,
        )
        val content: @Composable ColumnScope.() -> Unit = {
            Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp)) {
                PanelText(Strings.localize("Share"), colors.textPrimary, Modifier.weight(1f))
                PanelButton(Strings.localize("Send"), colors.accent, "share.send") {
                    // The sending flag keeps a second tap from launching a second send while one
                    // is running. Clearing problemText first removes the notice left by an earlier
                    // try.
                    if (sending.value != true) {
                        sending.value = true
                        holder.problemText.value = null
                        // Problems reported during the send reach holder.problemText through the
                        // NoticeHost. The coroutine is also handed the sending, message, reply and
                        // failed states.
                        ComposeStudioUi.startCoroutineWithDefaults(
                            scope, null, null,
                            SendMessageCoroutine(
                                files.value as List<*>, Recipient(if (to != null) workspace.id else null), message.value as String, to,
                                NoticeHost { holder.problemText.value = it }, sending, context, message, reply, failed, null,
                            ),
                            3,
                        )
                    }
                }
            }
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 560.dp)) { entries.invoke(this) }
        }
        // Dismissing the sheet clears the pending action, the same step the sent-event handler
        // takes. The content is remembered under a fixed key with the current composer.
        BottomSheets.frame(
            ActionCallback { OrgManager.setPendingAction(null) }, null, null, 0L, 0f,
            ContentFlags.remember(-1710234416, content, Composer.wrap(currentComposer)),
        )
    }
}
