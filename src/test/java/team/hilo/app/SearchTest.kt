/*
 * Search from MainActivity against the server stand-in: the chats screen's search card opens the
 * search screen; a query shows the server's hits, which the From, In and date range filters
 * narrow, and a hit opens its conversation; a query with no hit shows the empty text; the
 * screen's back control closes it.
 */
package team.hilo.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.ChatServer
import unnamed.HttpRequest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SearchTest {
    private val server = ChatServer(0).seedDemo().start()

    init {
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() = Screen.end(started, server::stop)

    private val welcome = "Welcome to the general channel"
    private val thanks = "Thanks, glad to be here"
    private val review = "Can you review the plan today?"

    @Test
    fun findsMessagesNarrowedByTheFiltersAndShowsTheEmptyText() {
        val a = Screen.start(started, password = "ana-password")
        Screen.pressTag(a, "chats.search")
        Screen.waitFor(a, "From")
        Screen.type(a, "search.field", "an")
        val all = Screen.waitFor(a, review)
        assertTrue(all.toString(), all.containsAll(listOf(welcome, thanks, review)))

        Screen.press(a, "From")
        Screen.press(a, "Ben Ode")
        val fromBen = Screen.waitFor(a, welcome)
        assertTrue(fromBen.toString(), fromBen.containsAll(listOf(welcome, review)))
        assertFalse(Screen.text(a).contains(thanks))

        Screen.press(a, "In")
        Screen.waitFor(a, "Search in\u2026")
        Screen.press(a, "general")
        val inGeneral = Screen.waitFor(a, welcome)
        assertTrue(inGeneral.toString(), inGeneral.contains(welcome) && !inGeneral.contains(review))

        // Until the first of last month: none of the server's messages (all from today) is left.
        Screen.press(a, "Date")
        Screen.pressTag(a, "search.dates.until.on")
        Screen.pressTag(a, "search.dates.until")
        Screen.pressTag(a, "datepicker.previous")
        Screen.pressTag(a, "datepicker.day.1")
        Screen.press(a, "OK")
        Screen.pressTag(a, "search.date.done")
        Screen.type(a, "search.field", "the")
        val dated = Screen.waitFor(a, "Nothing found")
        assertTrue(dated.toString(), dated.contains("Nothing found") && !dated.contains(welcome))
        Screen.pressTag(a, "search.filter.date.clear")
        assertTrue(Screen.waitFor(a, welcome).containsAll(listOf(welcome, "The release notes are in the shared folder")))
        // A hit opens its conversation over the search screen; the panel's back arrow returns to it.
        Screen.press(a, welcome)
        assertTrue(Screen.waitFor(a, "Message #general").contains("Message #general"))
        Screen.pressTag(a, "conversation.back")

        Screen.type(a, "search.field", "zebra")
        assertTrue(Screen.waitFor(a, "Nothing found").contains("Nothing found"))
        // The screen's back arrow (an icon, read by its description) closes it.
        var back = Screen.nodes(a).last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
        while (back.config.getOrNull(SemanticsActions.OnClick) == null) back = back.parent!!
        back.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("Chats", "Activity", "Files", "You", "Acme"), Screen.waitFor(a, "general").take(5))
    }
}
