/*
 * The search screen (SearchUiKt.showSearchScreen) opened from the conversation list's search card
 * (DialogButtonContent kind 7) in MainActivity, against the server stand-in's demo data: a text
 * search lists the server's matching message, the From and In filters narrow it to a person's and a
 * conversation's, the date range dialog's range keeps it, and a search with no hit shows the code's empty text.
 */
package team.hilo.app

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.ChatServer
import unnamed.AuthStatus
import unnamed.HttpRequest
import unnamed.MainTab
import unnamed.Navigator
import unnamed.OrgManager
import unnamed.WorkFixture

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val server = ChatServer(0).seedDemo().start()
    private var started: ActivityController<MainActivity>? = null

    init {
        HttpRequest.baseUrl = server.baseUrl()
        WorkFixture.init(RuntimeEnvironment.getApplication())
        OrgManager.isRefreshing = false
        OrgManager.setAuthState(AuthStatus.LOADING)
        Navigator.selectTab(MainTab.CHATS)
        Screen.resetMainDispatcher()
    }

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
        OrgManager.logout()
        server.stop()
        ShadowLooper.idleMainLooper()
        WorkFixture.clear()
    }

    @Test
    fun searchFromTheConversationListFindsMessagesOnTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        Screen.type(activity, "email", "ana@example.com")
        Screen.type(activity, "password", "ana-password")
        Screen.press(activity, "Sign in")
        Screen.waitFor(activity, "general")
        Screen.press(activity, "Search")
        Screen.type(activity, null, "release")
        assertTrue(Screen.waitFor(activity, "The release notes are in the shared folder").contains("The release notes are in the shared folder"))
        assertFalse(Screen.text(activity).contains("Lunch at noon?"))
        // The From filter: ana wrote none of the release messages.
        Screen.press(activity, "From")
        Screen.waitFor(activity, "Ana Lima")
        Screen.press(activity, "Ana Lima")
        assertTrue(Screen.waitFor(activity, "Nothing found").contains("Nothing found"))
        assertFalse(Screen.text(activity).contains("The release notes are in the shared folder"))
        Screen.press(activity, "Remove filter")
        assertTrue(Screen.waitFor(activity, "The release notes are in the shared folder").contains("The release notes are in the shared folder"))
        Screen.press(activity, "Date")
        Screen.waitFor(activity, "Apply")
        Screen.press(activity, "Apply")
        // The date range dialog's default range (since a week ago) keeps today's message.
        assertTrue(Screen.waitFor(activity, "The release notes are in the shared folder").any { it.startsWith("Since ") })
        // The In filter: no release message in #random.
        Screen.press(activity, "In")
        Screen.waitFor(activity, "Search in\u2026")
        Screen.press(activity, "random")
        assertTrue(Screen.waitFor(activity, "Nothing found").contains("Nothing found"))
        Screen.type(activity, null, "zebra")
        assertTrue(Screen.waitFor(activity, "Nothing found").contains("Nothing found"))
    }
}
