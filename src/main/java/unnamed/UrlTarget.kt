/*
 * What UrlRouter.resolveRoute decides for a URL, and what the workspace WebView does with it:
 * WorkspaceTarget loads in the WebView (workspace pages and about, blob and data URLs),
 * RejectedTarget is refused with the navigation request raised (payment, billing and sign-up
 * pages), BlockedTarget is cancelled silently (schemes the app doesn't handle), ResetTarget
 * restarts the session (the login page), IntentTarget hands a mailto, tel or sms link to the
 * system, ExternalLinkTarget opens another host's page outside the app, and AppRouteTarget opens
 * an app screen (an AppRoute) natively.
 */
package unnamed

sealed class UrlTarget

object WorkspaceTarget : UrlTarget()

object RejectedTarget : UrlTarget()

object BlockedTarget : UrlTarget()

object ResetTarget : UrlTarget()

class IntentTarget(@JvmField val uri: String) : UrlTarget()

class ExternalLinkTarget(@JvmField val url: String) : UrlTarget()

class AppRouteTarget(@JvmField val route: AppRoute) : UrlTarget()

/*
 * The app screens a workspace URL names: the four home tabs (the chats tab is the default),
 * a conversation (chatId, optionally at messageId, with label the agent the fragment names), a
 * message's thread (id) and an artifact (id).
 */
sealed class AppRoute

object ChatsTabRoute : AppRoute()

object ActivityTabRoute : AppRoute()

object FilesTabRoute : AppRoute()

object YouTabRoute : AppRoute()

class ChatRoute(@JvmField val chatId: Int, @JvmField val messageId: Int?, @JvmField val label: Int?) : AppRoute()

class ThreadRoute(@JvmField val id: Int) : AppRoute()

class ScrollRoute(@JvmField val id: Int) : AppRoute()
