/*
 * The background work from MainActivity against the server stand-in: live updates in an open
 * conversation (the update loop over the server's updates: new messages, another member's deletion,
 * who is typing), which signs out once the server has ended the session (signing in again starts on
 * the conversations); drafts kept on the server; older messages loaded through LoadCoroutine; and
 * notifications taken down once their message is read.
 */
package team.hilo.app

import android.app.NotificationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import server.ChatServer
import unnamed.ApiService
import unnamed.HttpClient
import unnamed.HttpRequest
import unnamed.OrgManager
import unnamed.PushUtils

@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val server = ChatServer(0)
    private val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    private val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    private val acme = server.addOrg("acme", "Acme", ana, ben)
    private val general = server.addConversation(acme, "topic", "general", ana, ben)
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, server::stop)

    @Test
    fun aMessagePostedByAnotherMemberShowsInTheOpenConversation() {
        server.post(general, ben, "Before the panel opened", null)
        val activity = Screen.openGeneral(started)
        Screen.waitFor(activity, "Before the panel opened")
        server.post(general, ben, "Posted while it is open", null)
        assertTrue(Screen.waitFor(activity, "Posted while it is open").contains("Posted while it is open"))
    }

    @Test
    fun aMessageAnotherMemberDeletesLeavesTheOpenConversation() {
        val id = server.post(general, ben, "Sent by mistake", null)
        server.post(general, ben, "Stays", null)
        val activity = Screen.openGeneral(started)
        Screen.waitFor(activity, "Sent by mistake")
        runBlocking { Screen.api("ben@example.com", "ben-pw").deleteMessage(id) }
        assertTrue(Screen.until(activity) { "Sent by mistake" !in Screen.text(activity) })
        assertTrue("Stays" in Screen.text(activity))
    }

    @Test
    fun theHeaderSaysWhoIsTypingUntilTheyStop() {
        val activity = Screen.openGeneral(started)
        server.typing(general, "ben")
        assertTrue(Screen.waitFor(activity, "ben is typing\u2026").contains("ben is typing\u2026"))
        assertTrue(Screen.until(activity) { "ben is typing\u2026" !in Screen.text(activity) })
    }

    @Test
    fun aSessionEndedOnTheServerSignsOutToTheSignInForm() {
        val activity = Screen.openGeneral(started)
        runBlocking { ApiService(OrgManager.session.getApiKey(), null, "t", HttpClient()).logout() }
        // The open panel may show the ended session's error first; then the sign-in form says why.
        assertTrue(Screen.waitFor(activity, "Password").contains("Your session has ended. Sign in again."))
        // Another member signing in starts on the conversations, not in the earlier session's conversation.
        Screen.signIn(activity, "ben@example.com", "ben-pw")
        assertFalse("Message #general" in Screen.waitFor(activity, "Filter by name"))
    }

    @Test
    fun unsentTextIsKeptAsTheDraftUntilSent() {
        val activity = Screen.openGeneral(started)
        Screen.type(activity, "composer.input", "Half a thought")
        Screen.press(activity, "\u2190")
        assertTrue(Screen.until(activity) { onServer().draft == "Half a thought" })
        // The conversations come back with the draft before the panel opens again.
        Screen.until(activity) { OrgManager.activeOrgClient?.conversation(general.id)?.draft == "Half a thought" }
        Screen.press(activity, "general")
        assertTrue(Screen.waitFor(activity, "Half a thought").contains("Half a thought"))
        Screen.pressTag(activity, "composer.send")
        assertTrue(Screen.until(activity) { onServer().draft == "" && runBlocking { api.messages(general.id, 10) }.messages.any { it.body == "Half a thought" } })
    }

    @Test
    fun olderMessagesLoadBeforeTheOldestShown() {
        repeat(60) { server.post(general, ben, "Note $it", null) }
        val activity = Screen.openGeneral(started)
        Screen.waitFor(activity, "Note 59")
        // The newest page holds Note 10 to 59; the list's far end offers the earlier ones.
        val toFarEnd = {
            val list = Screen.nodes(activity).last { SemanticsActions.ScrollToIndex in it.config }
            list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1)
        }
        toFarEnd()
        assertFalse(Screen.waitFor(activity, "Load earlier messages").contains("Note 9"))
        Screen.press(activity, "Load earlier messages")
        assertTrue(Screen.waitFor(activity, "Note 9").contains("Note 9"))
        // That page held the rest: the far end is Note 0, with nothing earlier offered.
        toFarEnd()
        assertTrue(Screen.until(activity) { Screen.text(activity).let { "Note 0" in it && "Load earlier messages" !in it } })
    }

    @Test
    fun aNotificationGoesOnceItsMessageIsRead() {
        val context = RuntimeEnvironment.getApplication()
        val id = server.post(general, ben, "Lunch at noon?", null)
        PushUtils.showMessageNotification(context, "acme", "Acme", general.id, id, "Ben Ode", "Lunch at noon?", null, null, false)
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        assertEquals(1, notifications.activeNotifications.size)
        val activity = Screen.openGeneral(started)
        Screen.waitFor(activity, "Lunch at noon?")
        assertTrue(Screen.until(activity) { notifications.activeNotifications.isEmpty() })
    }

    private val api by lazy { Screen.api("ana@example.com", "ana-pw") }

    /** general as ana sees it on the server. */
    private fun onServer() = runBlocking { api.conversations() }.first { it.id == general.id }
}
