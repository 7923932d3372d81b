/*
 * The conversation panel's toolbar (ToolbarContent) from MainActivity against the server
 * stand-in: its menu opens and closes, its Members item opens the member list, where a member
 * found by search is added, one removed, the channel renamed and handed to another owner, and the
 * channel left; a workspace admin edits the members of a channel she doesn't own, while a member
 * who may not edit sees the permission notice. A group conversation is
 * converted to a channel from its member list; a workspace admin archives one from the toolbar.
 */
package team.hilo.app

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.ChatServer
import unnamed.Conversation
import unnamed.HttpRequest
import unnamed.Navigator

@RunWith(RobolectricTestRunner::class)
class ConversationToolbarTest {
    private val server = ChatServer(0)
    private val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    private val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    private val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
    private val acme = server.addOrg("acme", "Acme", ana, ben, cy)
    private val general = server.addConversation(acme, "topic", "general", ana, ben)
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, server::stop)

    /** Signs in from the screen and opens the panel of the conversation titled title. */
    private fun open(title: String, email: String, password: String): MainActivity =
        Screen.start(started, email, password, wait = title).also { Screen.press(it, title) }

    /** A conversation as ben sees it on the server. */
    private fun onServer(id: Int): Conversation {
        val api = Screen.api("ben@example.com", "ben-pw")
        return runBlocking { api.conversations() }.first { it.id == id }
    }

    /** general as ben sees it on the server: its title, owner and members. */
    private fun generalOnServer(): Triple<String?, String?, List<String?>> {
        val c = onServer(general.id)
        return Triple(c.title, c.owner, c.members.map { it as String })
    }

    /** Presses label until the server shows the change: a press while the last change still runs is ignored. */
    private fun pressUntil(activity: MainActivity, label: String, check: () -> Boolean) {
        repeat(5) {
            Screen.press(activity, label)
            if (Screen.until(activity, seconds = 5, check = check)) return
        }
    }

    @Test
    fun ownerManagesTheChannelsMembersFromTheToolbarMenu() {
        val activity = Screen.openGeneral(started, "ana@example.com", "ana-pw")
        Screen.press(activity, "More")
        assertTrue(Screen.waitFor(activity, "Members and settings").containsAll(listOf("Mute", "Star")))
        Screen.press(activity, "More")
        assertFalse(Screen.text(activity).contains("Mute"))
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Members and settings")
        Screen.press(activity, "Members and settings")
        assertTrue(Screen.waitFor(activity, "Remove").containsAll(listOf("Ana Lima", "Ben Ode", "Leave this channel", "Rename")))

        Screen.type(activity, "members.add", "cy")
        Screen.waitFor(activity, "Cy Park")
        Screen.press(activity, "Cy Park")
        Screen.until(activity) { generalOnServer().third == listOf("ana", "ben", "cy") }
        assertEquals(listOf("ana", "ben", "cy"), generalOnServer().third)
        Screen.waitFor(activity, "Cy Park")

        Screen.type(activity, null, "plans")
        pressUntil(activity, "Rename") { generalOnServer().first == "plans" }
        assertEquals("plans", generalOnServer().first)

        // Once the list is loaded again (the header shows the new title), the last member's row is cy's.
        Screen.waitFor(activity, "plans")
        pressUntil(activity, "Remove") { generalOnServer().third == listOf("ana", "ben") }
        assertEquals(listOf("ana", "ben"), generalOnServer().third)
        Screen.until(activity) { "Cy Park" !in Screen.text(activity) }
        pressUntil(activity, "Make owner") { generalOnServer().second == "ben" }
        assertEquals("ben", generalOnServer().second)

        pressUntil(activity, "Leave this channel") { generalOnServer().third == listOf("ben") }
        assertEquals(listOf("ben"), generalOnServer().third)
    }

    @Test
    fun muteAndStarFromTheMenuShowTheirOutcome() {
        val activity = Screen.openGeneral(started, "ana@example.com", "ana-pw")
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Mute")
        Screen.press(activity, "Mute")
        assertTrue("Muted" in Screen.waitFor(activity, "Muted"))
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Star")
        Screen.press(activity, "Star")
        assertTrue("Starred" in Screen.waitFor(activity, "Starred"))
    }

    @Test
    fun aDirectConversationOpensFromTheListAndHideFromItsMembersReturnsToTheList() {
        server.addConversation(acme, "human", "Cy Park", ana, cy)
        val activity = open("Cy Park", "ana@example.com", "ana-pw")
        assertTrue(Screen.waitFor(activity, "Message Cy Park").contains("Message Cy Park"))
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Members and settings")
        Screen.press(activity, "Members and settings")
        Screen.waitFor(activity, "Hide (returns on new activity)")
        Screen.press(activity, "Hide (returns on new activity)")
        assertTrue(Screen.until(activity) { "general" in Screen.text(activity) && "Cy Park" !in Screen.text(activity) })
        assertTrue(Navigator.backStack.isEmpty())
    }

    /** The member page of ops (owned by ben) as the one signing in sees it. */
    private fun opsMembers(email: String, password: String, shows: String): List<String> {
        server.addConversation(acme, "topic", "ops", ben, ana, cy)
        val activity = open("ops", email, password)
        Screen.waitFor(activity, "Message #ops")
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Members")
        Screen.press(activity, "Members")
        return Screen.waitFor(activity, shows)
    }

    @Test
    fun aWorkspaceAdminEditsTheMembersOfAChannelSheDoesNotOwn() {
        val page = opsMembers("ana@example.com", "ana-pw", "Remove")
        assertTrue("Remove" in page && "Only the channel's owner or a workspace admin can add or remove members." !in page)
    }

    @Test
    fun aMemberWhoMayNotEditSeesThePermissionNotice() {
        val page = opsMembers("cy@example.com", "cy-pw", "Only the channel's owner or a workspace admin can add or remove members.")
        assertTrue("Only the channel's owner or a workspace admin can add or remove members." in page && "Remove" !in page)
    }

    @Test
    fun aGroupConversationBecomesAChannelFromItsMemberList() {
        val trio = server.addConversation(acme, "group", "trio", ana, ben, cy)
        val activity = open("trio", "ana@example.com", "ana-pw")
        Screen.press(activity, "More")
        Screen.waitFor(activity, "Members and settings")
        Screen.press(activity, "Members and settings")
        Screen.waitFor(activity, "Convert to a channel\u2026")
        Screen.press(activity, "Convert to a channel\u2026")
        Screen.waitFor(activity, "Channel name")
        Screen.type(activity, null, "planning")
        Screen.pressTag(activity, "members.convert.confirm")
        assertTrue(Screen.until(activity) { onServer(trio.id).let { it.isChannel() && it.title == "planning" } })
    }

    @Test
    fun aWorkspaceAdminArchivesAGroupConversationFromTheToolbar() {
        val pair = server.addConversation(acme, "group", "pair", ana, ben)
        val activity = open("pair", "ana@example.com", "ana-pw")
        Screen.waitFor(activity, "Archive")
        Screen.press(activity, "Archive")
        assertTrue(Screen.until(activity) { onServer(pair.id).isArchived() })
    }
}
