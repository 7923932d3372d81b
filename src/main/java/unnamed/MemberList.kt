/*
 * The conversation's member list (the toolbar's Members, a Destination page "/members/<id>"):
 * MemberRole is what the signed-in user is in the conversation (owner, listed admin or member);
 * MemberPolicy what the member editor (AddMemberLambda kind 0) checks, ChannelState what the leave
 * rows (LeaveChannelContent kind 1) check. MemberChange kind 4 posts a member change (a pair of
 * the action, "add", "remove" or "transfer", and the member's handle; or "rename" and the title) through
 * ConversationUi.startScopedJob; MemberSection draws the editor or the permission notice inside the
 * page's section (AddMemberLambda kind 1). The page lists the user's reminders in the conversation.
 * A group conversation's page also offers converting it to a channel.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

enum class MemberRole { MEMBER, ADMIN, OWNER }

class MemberPolicy(@JvmField val role: MemberRole, @JvmField val channelHasAdmins: Boolean)

class ChannelState(@JvmField val isMember: Boolean, @JvmField val role: MemberRole)

class MemberChange(
    private val busy: MutableState<Any?>,
    private val sync: WorkspaceSync,
    @Suppress("unused") private val error: MutableState<Any?>,
    private val conversationId: Int,
    @Suppress("unused") private val kind: Int,
) : y61 {
    override fun i(p: Any?): Any {
        val change = p as Pair<*, *>
        val action = change.first as String
        ConversationUi.startScopedJob(sync, busy, conversationId, action, listOf((if (action == "rename") "title" else "name") to change.second), 0)
        return Unit
    }
}

class MemberSection(
    private val conversation: Conversation,
    private val sync: WorkspaceSync,
    private val id: Int,
    private val policy: MemberPolicy,
    private val busy: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : c71 {
    override fun h(p1: Any?, p2: Any?): Any? =
        AddMemberLambda(policy, sync, conversation, id, busy, error).e(null, p1, p2)
}

object MemberViews {
    /** The page: the header (back arrow, the conversation's title), the member section, the leave rows. */
    @JvmStatic
    @Composable
    fun page(sync: WorkspaceSync, conversationId: Int) {
        val busy = remember { Account<Any?>(false) }
        val error = remember { mutableStateOf<Any?>(null) }
        val leaving = remember { Account<Any?>(null) }
        val conversation = sync.conversation(conversationId)
        es.G(conversation?.title ?: "", Strings.localize("Members"), { Navigator.goBack() }, null)
        if (conversation == null) return
        val me = sync.directory().currentUserId
        val role = when {
            conversation.owner == me -> MemberRole.OWNER
            conversation.admins.orEmpty().any { it == me } || sync.bootInfo?.canModerate == true -> MemberRole.ADMIN
            else -> MemberRole.MEMBER
        }
        val composer = Composer.wrap(currentComposer)
        AddMemberLambda(conversation, sync, conversationId, MemberPolicy(role, conversation.admins?.isNotEmpty() == true), busy, error).e(null, composer, 0)
        LeaveChannelContent(conversation, sync, conversationId, ChannelState(conversation.isMember, role), busy, leaving).invoke(composer, 0)
        reminders(sync, conversationId)
        if (conversation.kind == ChannelType.GROUP) convert(sync, conversationId)
        // The leave and delete rows set leaving; the change is posted and the page closes.
        LaunchedEffect(leaving.value) {
            val action = leaving.value as? String ?: return@LaunchedEffect
            leaving.value = null
            ConversationUi.startScopedJob(sync, busy, conversationId, action, emptyList<Any>(), 0)
            Navigator.backStack.clear()
        }
    }

    /**
     * The editor: each member with Remove, Make owner and Make or Remove admin (not for oneself), the member search
     * (ComposeMemberListContent kind 0) whose pick is added, and the channel's name (ChannelMembersSection).
     */
    @JvmStatic
    @Composable
    fun editor(sync: WorkspaceSync, conversation: Conversation, onChange: y61) {
        val colors = LocalAppColors.key.current
        val me = sync.directory().currentUserId
        val members = conversation.members.orEmpty().map { it as String }
        val adminBusy = remember { Account<Any?>(false) }
        Column(Modifier.fillMaxWidth()) {
            for (handle in members) {
                Row(Modifier.fillMaxWidth().testTag("members.row.$handle").padding(16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PanelText(sync.user(handle)?.name ?: handle, colors.textPrimary, Modifier.weight(1f))
                    if (handle == conversation.owner) PanelText(Strings.localize("Owner"), colors.textSecondary, style = Typography.labelMedium)
                    if (handle != me) {
                        PanelButton(Strings.localize("Remove"), colors.accent, "members.remove.$handle") { onChange.i("remove" to handle) }
                        if (conversation.isGroup() && handle != conversation.owner) {
                            PanelButton(Strings.localize("Make owner"), colors.accent, "members.transfer.$handle") { onChange.i("transfer" to handle) }
                            // A channel's admins: SetAdminAction kind 1 turns the member's admin flag over.
                            val admin = conversation.admins.orEmpty().any { it == handle }
                            PanelButton(Strings.localize(if (admin) "Remove admin" else "Make admin"), colors.accent, "members.admin.$handle") {
                                SetAdminAction(RequestContext(sync, adminBusy, conversation.id), handle, admin).invoke()
                            }
                        }
                    }
                }
            }
            val query = remember { mutableStateOf<Any?>("") }
            val focused = remember { mutableStateOf<Any?>(false) }
            val typed = (query.value as String).trim()
            val candidates = if (typed.isEmpty()) emptyList() else sync.members()
                .filter { it.handle !in members && (it.handle.contains(typed, true) || it.name.contains(typed, true)) }
                .map { Candidate(it.handle, it.name, false) }
            val pick = y61 { onChange.i("add" to (it as Candidate).handle) }
            ComposeMemberListContent(colors, candidates, pick, query, focused, sync).h(Composer.wrap(currentComposer), 1)
            if (conversation.isGroup()) {
                val name = remember(conversation.title) { Account<Any?>(conversation.title ?: "") }
                val rename = Action { onChange.i("rename" to name.value) }
                ChannelMembersSection(name, true, false, rename, conversation.title ?: "", sync).invoke(Composer.wrap(currentComposer), 1)
            }
        }
    }

    /**
     * A group conversation's "Channel" section (ShareDialogLambda tag 1): "Convert to a channel…"
     * opens the naming dialog (ComposeBlockLambda kinds 1 and 19), whose confirm posts the conversion.
     */
    @Composable
    private fun convert(sync: WorkspaceSync, conversationId: Int) {
        val colors = LocalAppColors.key.current
        val converting = remember { Account<Any?>(false) }
        val open = remember { Account<Any?>(false) }
        LazyColumn { item { ShareDialogLambda(converting, open, 1).invoke(this, Composer.wrap(currentComposer), 0) } }
        if (open.value != true) return
        val name = remember { Account<Any?>("") }
        val confirm = Action {
            open.value = false
            ConversationUi.startScopedJob(sync, converting, conversationId, "convert", listOf("name" to it), 0)
        }
        val composer = Composer.wrap(currentComposer)
        ChatScaffold.show({ open.value = false }, CloseIcons.lambda(1, ComposeBlockLambda(confirm, name, colors), composer), null, null,
            CloseIcons.lambda(2, ActionSheetContent(21, colors), composer), CloseIcons.lambda(3, ComposeBlockLambda(colors, sync, name, 1), composer),
            null, colors.sheetColor, 0L, 0L, 0L, null, currentComposer, 0, 0)
    }

    /**
     * The user's reminders in this conversation (ComposeBlockLambda kind 0), loaded by LoadCoroutine
     * kind 4; a row's Cancel reminder cancels it on the server and loads the list again.
     */
    @Composable
    private fun reminders(sync: WorkspaceSync, conversationId: Int) {
        val colors = LocalAppColors.key.current
        val list = remember { Account<Any?>(null) }
        val loads = remember { mutableStateOf(0) }
        LaunchedEffect(loads.value) { LoadCoroutine(sync, conversationId, list, null).invoke(null) }
        val cancel = Action { entry ->
            sync.scope.launch {
                try {
                    sync.api.reminderCancel((entry as ReadStatusEntry).id.toInt())
                } catch (e: Exception) {
                    if (e is java.util.concurrent.CancellationException) throw e
                    sync.showError(ErrorMapper.fromException(e))
                }
                loads.value++
            }
            Unit
        }
        Column { ComposeBlockLambda(colors, list.value, cancel, 0).invoke(Composer.wrap(currentComposer), 0) }
    }

    @JvmStatic
    @Composable
    fun notice(text: String) = ConversationUi.notice(text)

    @JvmStatic
    @Composable
    fun section(title: String?, modifier: Modifier?, content: Function2<*, *, *>) {
        Column((modifier ?: Modifier).fillMaxWidth().testTag("members")) {
            if (title != null) PanelText(title, LocalAppColors.key.current.textSecondary)
            es.content(content)
        }
    }
}
