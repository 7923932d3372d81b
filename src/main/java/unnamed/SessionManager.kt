/*
 * Moves the stored session token into the WebView as a cookie and keeps it in step with the
 * server. applySession writes the cookie, waits for the write, then checks the account and
 * workspace, turning every failure into a user message. expireSessionCookie and clearAllSiteData
 * undo this narrowly or completely, and hasActiveSession checks the token without touching
 * cookies.
 */
package unnamed

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object SessionManager {

    @JvmField
    var openPageCount: Int = 0

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Main.immediate skips
     * redispatch when already on the main thread.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Applies the stored session to the web view's cookies and makes sure the
     * signed-in workspace is [workspaceId].
     * Returns a message to show, or null on success.
     */
    suspend fun applySession(workspaceId: String): String? {
        val token = OrgManager.session.getApiKey()
            ?: return Strings.localize("Your session has ended. Sign in again.")
        val secure = HttpRequest.baseUrl.trimEnd('/').startsWith("https:")
        // The token goes into the cookie as is, so only unreserved characters are accepted
        val cookie = if (token.isNotEmpty() && token.all {
                it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || "-_.~".contains(it)
            }
        ) {
            "hilo_gw_session=" + token + "; Path=/; HttpOnly; SameSite=Lax" + (if (secure) "; Secure" else "")
        } else {
            null
        }
        if (cookie == null) {
            return Strings.localize("Your session has ended. Sign in again.")
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Suspends until setCookie's callback fires, so the server calls below run only after the
        // cookie is in place; the callback's Boolean is ignored.
        suspendCancellableCoroutine<Unit> { continuation ->
            cookieManager.setCookie(
                HttpRequest.baseUrl.trimEnd('/'),
                cookie,
                ValueCallback<Boolean> { continuation.resume(Unit) }
            )
        }
        if (openPageCount == 0) {
            expireSessionCookie()
            return Strings.localize("This page was closed.")
        }
        return try {
            val service = AppContext.apiClient(token, null)
            val me = service.meta()
            // A null workspace also differs from workspaceId, so it triggers a switch too.
            if (me.orgSlug != workspaceId) {
                service.switchOrg(workspaceId)
            }
            null
        } catch (e: Exception) {
            val error = ErrorMapper.fromException(e)
            // Only an unauthorized reply discards the stored session; other errors keep it.
            if (error == SessionExpired) {
                OrgManager.session.setApiKey(null)
                error.message()
            } else {
                Strings.localize("Hilo can't reach your workspace right now.")
            }
        }
    }

    /**
     * Expires the session cookie.
     */
    @JvmStatic
    fun expireSessionCookie() {
        val cookieManager = CookieManager.getInstance()
        // Max-Age=0 and a past Expires both mark the cookie stale, and the other attributes match
        // applySession's so the same cookie is overwritten.
        val setCookieHeader = buildString {
            append("hilo_gw_session=; ")
            append("Path=/; ")
            append("Max-Age=0; ")
            append("Expires=Thu, 01 Jan 1970 00:00:00 GMT; ")
            append("HttpOnly; SameSite=Lax")
            if (HttpRequest.baseUrl.trimEnd('/').startsWith("https:")) append("; Secure")
        }
        // Overwrite the session cookie with an already expired one
        cookieManager.setCookie(HttpRequest.baseUrl.trimEnd('/'), setCookieHeader)
        cookieManager.flush()
    }

    @JvmStatic
    fun clearAllSiteData() {
        // Any Throwable is swallowed, so callers never see a failure.
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeSessionCookies(null)
            cookieManager.removeAllCookies(null)
            cookieManager.flush()
            val storage = WebStorage.getInstance()
            storage.deleteAllData()
        } catch (_: Throwable) {
            // Ignore
        }
    }

    /**
     * Checks whether the stored session is still accepted by the server.
     * Returns null when the check fails for another reason.
     */
    suspend fun hasActiveSession(): Boolean? {
        val token = OrgManager.session.getApiKey()
            ?: return false
        // Tri-state: true when fetchMe succeeds, false with no token or an unauthorized reply,
        // null for any other error.
        return try {
            val service = AppContext.apiClient(token, null)
            service.meta()
            true
        } catch (e: Exception) {
            if (ErrorMapper.fromException(e) == SessionExpired) false else null
        }
    }

}
