/*
 * The WebView session: the stored token becomes the session cookie, the account and workspace are
 * checked against the server stand-in, each failure becomes the text to show, and the cookie is
 * expired or all site data cleared; hasActiveSession asks the server about the token alone.
 */
package unnamed

import android.webkit.CookieManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val f = ServerFixture()
    private val session = UserSession(RuntimeEnvironment.getApplication(), 0)
    private val cookies = CookieManager.getInstance()

    init {
        OrgManager.session = session
        SessionManager.openPageCount = 1
    }

    @After
    fun stop() = f.stop()

    private fun cookie() = cookies.getCookie(HttpRequest.baseUrl).orEmpty()

    @Test
    fun appliesTheSessionToTheWebViewAndReportsEachFailure() = runBlocking {
        val token = f.anonymous().login("ana@example.com", "ana-pw").token
        session.setApiKey(token)
        assertNull(SessionManager.applySession("acme"))
        assertTrue(cookie().contains("hilo_gw_session=$token"))
        assertEquals("Hilo can't reach your workspace right now.", SessionManager.applySession("beta"))

        SessionManager.openPageCount = 0
        assertEquals("This page was closed.", SessionManager.applySession("acme"))
        SessionManager.openPageCount = 1

        session.setApiKey("not a token!")
        assertEquals("Your session has ended. Sign in again.", SessionManager.applySession("acme"))
        // A revoked token: the server's 401 drops the stored key.
        AppContext.apiClient(token, null).logout()
        session.setApiKey(token)
        assertEquals("Your session has ended. Sign in again.", SessionManager.applySession("acme"))
        assertNull(session.getApiKey())

        SessionManager.clearAllSiteData()
        assertEquals("", cookie())
    }

    @Test
    fun checksTheTokenAlone() = runBlocking {
        assertEquals(false, SessionManager.hasActiveSession())
        val token = f.anonymous().login("ana@example.com", "ana-pw").token
        session.setApiKey(token)
        assertEquals(true, SessionManager.hasActiveSession())
        f.stop()
        assertNull(SessionManager.hasActiveSession())
    }
}
