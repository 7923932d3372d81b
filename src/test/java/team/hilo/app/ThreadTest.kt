/*
 * Threads from MainActivity against the server stand-in: "Reply in thread" in the message actions
 * sheet opens the thread's page over the conversation (not the conversation again), reading it
 * marks it seen, a reply sent there goes into the thread on the server and shows, and the back
 * arrow returns to the conversation. A row of the activity feed's Threads section opens the thread,
 * and so does a thread reply's notification (its ?thread= link) over the thread's conversation; a
 * link to an unknown thread shows the server's "Thread not found." on the thread's page; a link opened
 * in a second window (the first still open) opens its pages once.
 * System back closes the thread, then the conversation, then leaves the app.
 */
package team.hilo.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ChatServer
import unnamed.Destination
import unnamed.HttpRequest
import unnamed.Navigator
import unnamed.PushUtils
import unnamed.SectionState

@RunWith(RobolectricTestRunner::class)
class ThreadTest {
    private val server = ChatServer(0)
    private val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    private val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    private val acme = server.addOrg("acme", "Acme", ana, ben)
    private val general = server.addConversation(acme, "topic", "general", ana, ben)
    private val root = server.post(general, ana, "Plans for Friday", null)
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        server.post(general, ben, "I'm in", root)
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, server::stop)

    /** ana's API on the server. */
    private val api by lazy {
        Screen.api("ana@example.com", "ana-pw")
    }

    private fun firstUnreadThread() = runBlocking { api.conversations() }.first { it.id == general.id }.firstUnreadThreadRoot

    /** Signs in, opens general and presses "Reply in thread" in the root's actions sheet. */
    private fun replyInThread(): MainActivity {
        val activity = Screen.start(started)
        Screen.press(activity, "general")
        Screen.waitFor(activity, "Plans for Friday")
        Screen.longPress(activity, "message.$root")
        Screen.waitFor(activity, "Reply in thread")
        Screen.press(activity, "Reply in thread")
        return activity
    }

    /** Waits for the text, scrolling the lazy list with that tag a row on each time (from the top after its last): the test's screen shows few rows. */
    private fun scrollFor(activity: MainActivity, list: String, text: String): List<String> {
        val end = System.currentTimeMillis() + 10_000L
        var row = 0
        while (true) {
            val shown = Screen.text(activity)
            if (text in shown || System.currentTimeMillis() > end) return shown
            val node = Screen.nodes(activity).last { it.config.getOrNull(SemanticsProperties.TestTag) == list }
            node.config[SemanticsActions.ScrollToIndex].action!!.invoke(row++ % node.config[SemanticsProperties.CollectionInfo].rowCount)
            Thread.sleep(20)
        }
    }

    @Test
    fun replyInThreadOpensTheThreadAndTheReplyGoesIntoIt() {
        assertEquals(root, firstUnreadThread())
        val activity = replyInThread()

        // The thread's page over the conversation: the root and its reply; reading it marks it seen.
        val shown = Screen.waitFor(activity, "I'm in")
        assertTrue(shown.toString(), shown.containsAll(listOf("Thread", "Plans for Friday", "I'm in")))
        assertEquals(2, Navigator.backStack.size)
        assertEquals(general.id, (Navigator.backStack[0] as SectionState).conversationId)
        assertEquals("/thread/$root", (Navigator.backStack[1] as Destination).path)
        val seen = Screen.until(activity) { firstUnreadThread() == null }
        assertTrue(Screen.text(activity).toString(), seen)

        Screen.type(activity, "composer.input", "Count me in")
        Screen.pressTag(activity, "composer.send")
        assertTrue(Screen.until(activity) { runBlocking { api.thread(root, 10, null) }.messages.map { it.body } == listOf("I'm in", "Count me in") })
        assertTrue(Screen.waitFor(activity, "Count me in").contains("Count me in"))
        assertFalse(runBlocking { api.messages(general.id, 10) }.messages.any { it.body == "Count me in" })

        Screen.pressTag(activity, "conversation.back")
        assertTrue(Screen.waitFor(activity, "Message #general").contains("Message #general"))
        assertEquals(general.id, (Navigator.backStack.single() as SectionState).conversationId)
    }

    @Test
    fun systemBackClosesTheThreadThenTheConversationThenLeavesTheApp() {
        val activity = replyInThread()
        Screen.waitFor(activity, "I'm in")
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.waitFor(activity, "Message #general").contains("Message #general"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.waitFor(activity, "Filter by name").contains("Filter by name") && Navigator.backStack.isEmpty())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRowOfTheFeedsThreadsOpensTheThread() {
        val activity = Screen.start(started)
        Screen.pressTag(activity, "tab.activity")
        scrollFor(activity, "activity", "ana: Plans for Friday")
        Screen.pressTag(activity, "feed.3.0")
        assertTrue(Screen.waitFor(activity, "I'm in").contains("Thread"))
        assertEquals("/thread/$root", (Navigator.backStack.single() as Destination).path)
    }

    @Test
    fun aThreadReplysNotificationOpensTheThreadOverItsConversation() {
        val context = RuntimeEnvironment.getApplication()
        PushUtils.showMessageNotification(context, "acme", "Acme", general.id, root + 1, "Ben Ode", "I'm in", "general", root, false)
        val notification = shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        val activity = Screen.start(started, intent = shadowOf(notification.contentIntent).savedIntent)
        assertTrue(Screen.waitFor(activity, "I'm in").contains("Plans for Friday"))
        assertEquals(general.id, (Navigator.backStack[0] as SectionState).conversationId)
        assertEquals("/thread/$root", (Navigator.backStack[1] as Destination).path)
    }

    @Test
    fun aThreadLinkOpenedInASecondWindowOpensItsPagesOnce() {
        Screen.start(started)
        started[0].pause().stop()
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("hilo://acme/c/${general.id}?thread=$root"))
        val second = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, link).setup().also { started.add(it) }.get()
        Screen.waitFor(second, "I'm in")
        assertEquals(listOf<Any>(general.id, "/thread/$root"), Navigator.backStack.map { (it as? SectionState)?.conversationId ?: (it as Destination).path })
        second.onBackPressedDispatcher.onBackPressed()
        second.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screen.waitFor(second, "Filter by name").contains("Filter by name") && Navigator.backStack.isEmpty())
    }

    @Test
    fun anUnknownThreadLinkShowsThreadNotFound() {
        val activity = Screen.start(started, intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("hilo://acme/c/${general.id}?thread=9999")))
        assertTrue(Screen.waitFor(activity, "Thread not found.").containsAll(listOf("Thread", "Thread not found.")))
        assertEquals("/thread/9999", (Navigator.backStack[1] as Destination).path)
    }
}
