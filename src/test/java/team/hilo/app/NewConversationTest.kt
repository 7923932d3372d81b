/*
 * A new conversation from MainActivity against the server stand-in: the chats screen's "New
 * conversation" card (chats.new, ActionHandler 9) opens the page; the
 * conversation created there is on the server with its members and description, and opens.
 */
package team.hilo.app

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.ChatServer
import unnamed.HttpRequest

@RunWith(RobolectricTestRunner::class)
class NewConversationTest {
    private val server = ChatServer(0).seedDemo().start()

    init {
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() = Screen.end(started, server::stop)

    @Test
    fun createsTheConversationAndOpensIt() {
        val activity = Screen.start(started, password = "ana-password")
        Screen.pressTag(activity, "chats.new")
        Screen.waitFor(activity, "Create")
        Screen.type(activity, "new.name", "design")
        Screen.type(activity, "new.description", "Specs and sketches")
        Screen.press(activity, "ben")
        Screen.press(activity, "Create")
        assertTrue(Screen.waitFor(activity, "Message #design").contains("#design"))
        val ben = Screen.api("ben@example.com", "ben-password")
        val made = runBlocking { ben.conversations() }.single { it.title == "design" }
        assertEquals(listOf("ana", "ben"), made.members)
        assertEquals("Specs and sketches", made.json["description"].asString())
        // The form went when the conversation opened: back lands on the list.
        Screen.press(activity, "\u2190")
        val list = Screen.waitFor(activity, "general")
        assertTrue("general" in list && "Create" !in list)
    }
}
