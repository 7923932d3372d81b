/*
 * The taps of the activity and organisation lists (ActivityContentLambda's rows): ToggleLambda opens
 * an organisation's menu on a long press (its details known); OrgClickLambda switches to the tapped
 * organisation unless it is the current one (a suspended one cannot be switched to) and then runs
 * onSelect; MarkReadLambda marks everything read on the server (SourceCoroutine's kind 3), the feed showing it as under way
 * until the answer, the unread pages then cleared; CatchUpLambda opens the catch-up page
 * (ChatPages: the conversations with unread messages); Action2Placeholder asks
 * for a reaction to the message (onFocus gets the message).
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ToggleLambda(private val kind: Int, private val organization: Organization?, private val expanded: MutableState<Boolean>) : ActionCallback {
    override fun invoke(): Any {
        if (organization != null) expanded.value = true
        return Unit
    }
}

class OrgClickLambda(
    private val isCurrent: Boolean, private val organization: Organization?, private val item: OrgItem, private val onSelect: Function0<*>,
) : ActionCallback {
    override fun invoke(): Any {
        if (!isCurrent && organization?.suspended != true) {
            val target = OrgManager.getOrgs().firstOrNull { it.slug == item.id }
            if (target != null) OrgManager.scope.launch { OrgManager.switchOrganization(target) }
        }
        onSelect.invoke()
        return Unit
    }
}

class MarkReadLambda(private val kind: Int, private val feed: ActivityFeedViewModel, private val sync: WorkspaceSync) : ActionCallback {
    override fun invoke(): Any {
        if (feed.markingRead.value) return Unit
        feed.markingRead.value = true
        sync.scope.launch {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { SourceCoroutine(sync, null, 3).h(sync.scope, it) }
                feed.pageCounter.intValue = 0
                feed.unreadItems.value = emptyList()
                sync.refreshConversations()
            } catch (e: Exception) {
                if (e is java.util.concurrent.CancellationException) throw e
                sync.showError(ErrorMapper.fromException(e))
            } finally {
                feed.markingRead.value = false
            }
        }
        return Unit
    }
}

class CatchUpLambda(private val sync: WorkspaceSync, private val kind: Int) : ActionCallback {
    override fun invoke(): Any {
        Navigator.navigateTo(Destination(ChatPages.CATCH_UP, Strings.localize("Catch up")))
        return Unit
    }
}

class Action2Placeholder(private val onFocus: Action, private val message: ChatMessage, private val kind: Int) : ActionCallback {
    override fun invoke(): Any? = onFocus.invoke(message)
}
