/*
 * The chats screen's own parts from MainActivity against the server stand-in: the filter by name,
 * a section's delete confirmation, browsing and joining channels, the catch-up page, a
 * conversation's reminders on its member page and making a member a channel admin, each checked
 * on the server where it writes.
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
import unnamed.JsonElement
import unnamed.JsonNode
import unnamed.ServerFixture

/**
 * Drives MainActivity through the Screen helpers against the ServerFixture server while api, from
 * f.signIn, reads the results back with runBlocking calls. Each test starts the activity with
 * Screen.start, acts by visible text or test tag, then polls with Screen.until or Screen.waitFor,
 * because the app's writes and redraws finish after the press returns. Controllers gathered in
 * started are handed with f::stop to Screen.end after every test.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    /**
     * The fixture supplies the server, org, ben and the general and random conversations used
     * below.
     */
    private val f = ServerFixture()
    private val api = f.signIn()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        // Runs in the constructor, so it comes before each test's Screen.start; JUnit builds a new
        // instance per test.
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, f::stop)

    @Test
    fun filterByNameThenClear() {
        val a = Screen.start(started)
        // Upper-case "GEN" still has to keep general, so the filter ignores case.
        Screen.type(a, "chats.filter", "GEN")
        assertTrue(Screen.until { "random" !in Screen.text(a) })
        assertTrue("general" in Screen.text(a))
        Screen.pressTag(a, "chats.filter.clear")
        assertTrue("random" in Screen.waitFor(a, "random"))
        assertTrue("Filter by name" in Screen.text(a))
    }

    @Test
    fun deletingASectionAsksFirst() {
        val a = Screen.start(started)
        Screen.pressTag(a, "chats.section.new")
        Screen.waitFor(a, "Create")
        Screen.type(a, "chats.section.name", "Work")
        Screen.pressTag(a, "section.save")
        // A lambda, so each call fetches the prefs again and sees the server's current sections.
        val sections = { JsonElement.toList(JsonElement(runBlocking { api.prefs() } as JsonNode).get("rail.sections")) }
        assertTrue(Screen.until { sections().size == 1 })
        // The empty section's hint, then its options and Delete section…: Cancel keeps it.
        Screen.waitFor(a, "Long-press a room and choose Move to section.")
        Screen.pressTag(a, "chats.section.options")
        Screen.waitFor(a, "Delete section…")
        Screen.pressTag(a, "chats.secmenu.delete")
        assertTrue("Its rooms go back to Channels, Agents and Direct messages." in Screen.waitFor(a, "Delete section"))
        Screen.press(a, "Cancel")
        assertTrue(Screen.until { "Delete section" !in Screen.text(a) })
        // Cancel must leave the server untouched: exactly the one section made above.
        assertEquals(1, sections().size)
        Screen.pressTag(a, "chats.section.options")
        Screen.waitFor(a, "Delete section…")
        Screen.pressTag(a, "chats.secmenu.delete")
        Screen.waitFor(a, "Delete section")
        Screen.press(a, "Delete section")
        assertTrue(Screen.until { sections().isEmpty() })
        // With a one-second limit, until returning false means "Work" never reappeared in that
        // time.
        assertFalse(Screen.until(seconds = 1) { "Work" in Screen.text(a) })
    }

    @Test
    fun joinAChannelFromTheBrowsePage() {
        // Only ben is added as a member, so design can show up on the browse page with a join
        // button.
        val design = f.server.addConversation(f.org, "topic", "design", f.ben)
        val a = Screen.start(started)
        Screen.pressTag(a, "chats.browse")
        Screen.waitFor(a, "design")
        Screen.pressTag(a, "channels.join.${design.id}")
        // Membership and the conversation list are checked separately: joining has to show up in
        // both.
        assertTrue(Screen.until { runBlocking { api.channels() }.first { it.id == design.id }.isMember })
        assertTrue(Screen.until { runBlocking { api.conversations() }.any { it.id == design.id } })
        Screen.waitFor(a, "Open")
        Screen.pressTag(a, "page.back")
        assertTrue("design" in Screen.waitFor(a, "design"))
    }

    @Test
    fun catchUpListsUnreadConversationsThenChecksAgain() {
        f.server.post(f.general, f.ben, "one", null)
        f.server.post(f.general, f.ben, "two", null)
        f.server.post(f.random, f.ben, "three", null)
        val a = Screen.start(started)
        Screen.press(a, "Activity")
        Screen.waitFor(a, "Catch up")
        Screen.pressTag(a, "activity.catchUp")
        // Waiting for "1 unread" (random's single post) means the page has loaded; general's two
        // posts give "2 unread".
        val shown = Screen.waitFor(a, "1 unread")
        assertTrue(listOf("general", "2 unread", "random").all { it in shown })
        // A row opens its conversation, which marks it seen; back on the page, none is left.
        for ((conversation, last) in listOf(f.random to "three", f.general to "two")) {
            Screen.waitFor(a, "2 unread")
            Screen.pressTag(a, "catchup.row.${conversation.id}")
            Screen.waitFor(a, last)
            assertTrue(Screen.until { runBlocking { api.conversations() }.first { it.id == conversation.id }.unread == 0 })
            Screen.press(a, "\u2190")
        }
        Screen.waitFor(a, "Check again")
        // Both rows were opened, so general's "2 unread" must be gone.
        assertFalse("2 unread" in Screen.text(a))
        // One new post makes random unread again; Check again should list it with "1 unread".
        f.server.post(f.random, f.ben, "four", null)
        Screen.pressTag(a, "catchup.again")
        assertTrue("random" in Screen.waitFor(a, "1 unread"))
    }

    @Test
    fun conversationRemindersOnTheMemberPageThenCancelOne() {
        runBlocking { api.remind(f.general.id, "water plants", null, "2030-01-01T09:00", "UTC") }
        val a = Screen.start(started)
        Screen.press(a, "general")
        Screen.waitFor(a, "Message #general")
        Screen.press(a, "Members")
        Screen.waitFor(a, "water plants")
        // The cancel button's tag holds the reminder's server id; single also checks that exactly
        // one reminder exists.
        val id = runBlocking { api.reminders(f.general.id) }.single().id
        Screen.pressTag(a, "members.reminder.cancel.$id")
        assertTrue(Screen.until { runBlocking { api.reminders(f.general.id) }.isEmpty() })
        assertTrue("No reminders set in this conversation." in Screen.waitFor(a, "No reminders set in this conversation."))
    }

    @Test
    fun makeAMemberAChannelAdmin() {
        val a = Screen.start(started)
        Screen.press(a, "general")
        Screen.waitFor(a, "Message #general")
        Screen.press(a, "Members")
        Screen.waitFor(a, "Make admin")
        // The admin button is tagged by username, here ben's.
        Screen.pressTag(a, "members.admin.ben")
        // orEmpty lets a null admin list compare as empty instead of failing.
        assertTrue(Screen.until { runBlocking { api.conversations() }.first { it.id == f.general.id }.admins.orEmpty() == listOf("ben") })
        assertTrue("Remove admin" in Screen.waitFor(a, "Remove admin"))
    }
}
