/*
 * The conversation panel's message rows from MainActivity against the server stand-in: a
 * message's reaction chips (a press takes the user's reaction back on the server); its image, which
 * opens the attachment viewer; a Files row's menu (Download or share, Open in chat); the header's
 * start-a-meeting control and its call sheet; an agent's turn, working and then replying, and a refusal that stays while the turn is asked for;
 * messages the server refused, shown with its refusal until a tap sends one again.
 */
package team.hilo.app

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.ChatServer
import unnamed.HttpRequest

/**
 * Runs under Robolectric, so each test drives MainActivity's Compose screen only through Screen's
 * semantics helpers; nothing is drawn and no device is needed.
 */
@RunWith(RobolectricTestRunner::class)
class MessageRowsTest {
    /**
     * The server is started in init before its address is read, because HttpRequest.baseUrl must
     * point at the running server before any activity signs in.
     */
    private val server = ChatServer(0)
    /**
     * Ana's email and password are Screen.start's defaults, so each test acts as her unless it
     * signs in otherwise.
     */
    private val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    private val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    /**
     * Both users are in acme, the organisation Screen.api uses by default and the one Screen.start
     * picks by name when asked to choose.
     */
    private val acme = server.addOrg("acme", "Acme", ana, ben)
    /**
     * Both users are members of general, the conversation Screen.openGeneral opens.
     */
    private val general = server.addConversation(acme, "topic", "general", ana, ben)
    /**
     * Screen.start adds each activity's controller here, so that end can pause, stop and destroy
     * it.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh server and a reset
     * app. The order matters: start the server, set the base URL, then resetApp.
     */
    init {
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    /**
     * Activities are destroyed and the user signed out before the server stops.
     */
    @After
    fun stop() = Screen.end(started, server::stop)

    @Test
    fun aMessagesReactionsShowAsChipsAndAPressTakesTheUsersBack() {
        // Counts are built so each chip shows a different number: both users add the first
        // reaction (2), and only ben adds the second (1).
        val id = server.post(general, ben, "Ship it", null)
        server.react(id, ana, "\ud83d\udc4d")
        server.react(id, ben, "\ud83d\udc4d")
        server.react(id, ben, "\ud83c\udf89")
        val activity = Screen.openGeneral(started)
        val shown = Screen.waitFor(activity, "\ud83c\udf89")
        assertTrue(shown.containsAll(listOf("Ship it", "\ud83d\udc4d", "2", "\ud83c\udf89", "1")))
        // The chip is found by its text. Ana pressing it removes only her reaction.
        Screen.press(activity, "\ud83d\udc4d")
        // Ben's reaction stays, and the second reaction is untouched.
        assertTrue(Screen.until(activity) { server.reactions(id, "\ud83d\udc4d") == listOf("ben") })
        assertEquals(listOf("ben"), server.reactions(id, "\ud83c\udf89"))
    }

    @Test
    fun messagesTheServerRefusesShowWithItsRefusalAndATapSendsOneAgain() {
        // This is a second client, apart from the app's session. It archives and unarchives the
        // conversation and reads messages as the server stores them.
        val byBen = Screen.api("ben@example.com", "ben-pw")
        val activity = Screen.openGeneral(started)
        // The archive happens after the panel is open, so the composer is still shown and each
        // send reaches the server and is refused.
        runBlocking { byBen.postAction("/api/channel-archive", mapOf("conversation_id" to "${general.id}")) }
        val refusal = "This conversation is archived."
        for (text in listOf("Is the coffee machine fixed?", "Anyone?")) {
            Screen.type(activity, "composer.input", text)
            Screen.pressTag(activity, "composer.send")
            Screen.waitFor(activity, text)
        }
        // Each of the two refused rows carries the same refusal text.
        assertTrue(Screen.until(activity) { Screen.text(activity).count { it == refusal } == 2 })
        runBlocking { byBen.postAction("/api/channel-unarchive", mapOf("conversation_id" to "${general.id}")) }
        // Pressing one refused row resends only that message, now that the conversation is
        // unarchived.
        Screen.press(activity, "Is the coffee machine fixed?")
        // This is a lambda, so each check inside until fetches the messages again.
        val bodies = { runBlocking { byBen.messages(general.id, 10) }.messages.map { it.body } }
        assertTrue(Screen.until(activity) { bodies() == listOf("Is the coffee machine fixed?") })
        assertTrue(Screen.until(activity) { Screen.text(activity).let { shown -> shown.count { it == refusal } == 1 && "Anyone?" in shown } })
    }

    @Test
    fun aMessagesImageShowsAndOpensTheViewerUntilClosed() {
        server.postFile(general, ben, "The office", "office.png", "image/png", ChatServer.DEMO_PNG)
        val activity = Screen.openGeneral(started)
        Screen.waitFor(activity, "The office")
        // The image is found by its content description, which is the file name.
        assertTrue(Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("office.png") })
        Screen.press(activity, "office.png")
        // The viewer covers the panel, so the composer's placeholder is gone while the file name
        // shows.
        assertTrue(Screen.waitFor(activity, "office.png").let { "office.png" in it && "Message #general" !in it })
        Screen.press(activity, "Close")
        val back = Screen.waitFor(activity, "Message #general")
        assertTrue("Message #general" in back)
        assertFalse("office.png" in back)
    }

    @Test
    fun aFilesRowsMenuSavesTheFileAndOpensItsMessage() {
        server.postFile(general, ben, "Minutes attached", "notes.txt", "text/plain", "minutes".toByteArray())
        // The test stays on the chats tab without opening general, then goes to the Files tab.
        val activity = Screen.start(started)
        Screen.press(activity, "Files")
        assertTrue(Screen.waitFor(activity, "notes.txt").containsAll(listOf("TXT", "notes.txt", "general")))
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Download or share")
        // The device's Downloads: what the first file saved there receives.
        val saved = java.io.ByteArrayOutputStream()
        // Robolectric's resolver hands saved to whatever writes to that URI, so the bytes the app
        // saves can be compared.
        Shadows.shadowOf(activity.contentResolver).registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString() + "/1"), saved)
        Screen.press(activity, "Download or share")
        Screen.until(activity) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Saved to Downloads", ShadowToast.getTextOfLatestToast())
        assertEquals("minutes", saved.toString())
        // The menu closed after its first action, so it is opened again.
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Open in chat")
        Screen.press(activity, "Open in chat")
        assertTrue(Screen.waitFor(activity, "Minutes attached").containsAll(listOf("Message #general", "Minutes attached")))
    }

    @Test
    fun startingAMeetingShowsTheServersLinkAndOpensIt() {
        val activity = Screen.openGeneral(started)
        Screen.press(activity, "Start a Google Meet")
        Screen.until(activity) { Screen.text(activity).any { it.startsWith("https://meet.google.com/") } }
        val link = Screen.text(activity).single { it.startsWith("https://meet.google.com/") }
        // The link is three letter groups taken from a to p, for example abc-defg-hij.
        assertTrue(link.matches(Regex("https://meet\\.google\\.com/[a-p]{3}-[a-p]{4}-[a-p]{3}")))
        // Once the link shows, the app has already started a view intent carrying that same link.
        val opened = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.dataString)
        Screen.press(activity, "Close")
        assertTrue(Screen.until(activity) { Screen.text(activity).none { it.startsWith("https://meet.google.com/") } })
    }

    @Test
    fun anAgentsTurnShowsItWorkingAndThenItsReply() {
        val scout = server.addAgent(acme, "scout", "Scout")
        val lab = server.addConversation(acme, "topic", "lab", ana, ben, scout)
        // Animations off (the device's setting): the working line's endless pulse would otherwise keep
        // Robolectric's main looper from ever idling while the agent works.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The wait is for lab because start's default would wait for general.
        val activity = Screen.start(started, wait = "lab")
        Screen.press(activity, "lab")
        assertTrue(Screen.waitFor(activity, "Message #lab").any { it.startsWith("Agents in this conversation read everything") })
        // Ben's post mentions the agent, which starts its turn on the server.
        server.post(lab, ben, "@scout check the build", null)
        assertTrue("Scout is working" in Screen.waitFor(activity, "Scout is working"))
        // The row names the mentioned agent (the content blocks draw "@scout" as "@Scout").
        val reply = "Done: I looked into \"@Scout check the build\" in 3 steps."
        // The reply replaces the working line rather than showing beside it.
        assertTrue(Screen.waitFor(activity, reply).let { reply in it && "Scout is working" !in it })
    }

    @Test
    fun aRefusalStaysWhileTheAgentsTurnIsAskedFor() {
        val lab = server.addConversation(acme, "topic", "lab", ana, ben, server.addAgent(acme, "scout", "Scout"))
        val mine = server.post(lab, ana, "Draft one", null)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = Screen.start(started, wait = "lab")
        // Editing the message to a single space is refused by the app with its prompt.
        Screen.edit(activity, "lab", "Draft one", mine, " ")
        assertTrue("Type a message first." in Screen.waitFor(activity, "Type a message first."))
        // The panel asks for the agents' turn each second through the workspace's poll client: the refusal stays (3 s).
        assertFalse(Screen.until(activity, 3) { "Type a message first." !in Screen.text(activity) })
    }
}
