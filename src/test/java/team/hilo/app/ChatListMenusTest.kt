/*
 * The conversation list's menus (ChatMenuContent modes 0 and 1) from MainActivity against the server
 * stand-in: a row's Star button, its move menu's new section, then the section's sort and rename,
 * each checked in the sections the app stores in the server's prefs.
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
import unnamed.JsonElement
import unnamed.JsonNode
import unnamed.ServerFixture

@RunWith(RobolectricTestRunner::class)
class ChatListMenusTest {
    private val f = ServerFixture()
    private val api = f.signIn()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, f::stop)

    /** The custom sections as the server holds them in ana's prefs. */
    private fun sections(): List<JsonElement> =
        JsonElement.toList(JsonElement(runBlocking { api.prefs() } as JsonNode).get("rail.sections"))

    @Test
    fun rowButtonsMoveToANewSectionThenSortAndRenameIt() {
        val a = Screen.start(started)
        // The last row's buttons: Star stars it on the server.
        Screen.longPress(a, "conversation")
        Screen.waitFor(a, "Star")
        Screen.press(a, "Star")
        assertTrue(Screen.until { runBlocking { api.conversations() }.count { it.starred } == 1 })
        val starred = runBlocking { api.conversations() }.first { it.starred }
        // Its move menu's new section holds it.
        Screen.longPress(a, "conversation")
        Screen.waitFor(a, "Move to section")
        Screen.pressTag(a, "chats.row.move")
        Screen.waitFor(a, "New section…")
        Screen.pressTag(a, "chats.move.new")
        Screen.waitFor(a, "Create")
        Screen.type(a, "chats.section.name", "  Work ")
        Screen.pressTag(a, "section.save")
        assertTrue(Screen.until { sections().size == 1 })
        assertEquals("Work", sections()[0].get("name").asString())
        assertEquals(listOf(starred.id), JsonElement.toList(sections()[0].get("rooms")).map { it.asInt() })
        // The section's menu: A–Z, then Rename.
        Screen.waitFor(a, "Work")
        Screen.press(a, "Work")
        Screen.waitFor(a, "Rename…")
        Screen.pressTag(a, "chats.secmenu.sort.A–Z")
        assertTrue(Screen.until { sections()[0].get("sort").asString() == "az" })
        // The open menu marks the new order; the rename field starts with the section's name.
        assertTrue(Screen.until { "\u25cf A\u2013Z" in Screen.text(a) })
        Screen.pressTag(a, "chats.secmenu.rename")
        val form = Screen.waitFor(a, "Save")
        assertEquals("Work", form[form.lastIndexOf("Save") - 1])
        Screen.type(a, "chats.section.name", "Focus")
        Screen.pressTag(a, "section.save")
        assertTrue(Screen.until { sections()[0].get("name").asString() == "Focus" })
        assertTrue("Focus" in Screen.waitFor(a, "Focus"))
    }
}
