/*
 * A message row's body from MainActivity against the server stand-in: the body_html that the
 * server makes from a sent message's markdown, drawn through the content blocks (struck text too); and, with the
 * reader's translation on, another member's message in its translation, which the actions sheet's
 * toggle turns to the original and back (translation turned on, then off, from the You tab's row); a file's
 * attachment note stays out of its row.
 */
package team.hilo.app

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.style.TextDecoration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.ServerFixture

@RunWith(RobolectricTestRunner::class)
class MessageBodyTest {
    private val f = ServerFixture()
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        Screen.resetApp()
    }

    @After
    fun stop() = Screen.end(started, f::stop)

    /** Picks that choice in the You tab's translation row (the row no longer shows was), then opens general again. */
    private fun translation(a: MainActivity, choice: String, was: String) {
        Screen.press(a, "You")
        Screen.waitFor(a, "Translate messages")
        Screen.press(a, "Translate messages")
        Screen.waitFor(a, choice)
        Screen.press(a, choice)
        Screen.until(a) { was !in Screen.text(a) }
        Screen.press(a, "Chats")
        Screen.press(a, "general")
    }

    @Test
    fun aSentMessagesMarkdownShowsAsItsBlocks() {
        val a = Screen.openGeneral(started)
        Screen.type(a, "composer.input", "Ship **this** today\n- first\n- second\n@ben please look\n~~Wednesday~~ is off")
        Screen.pressTag(a, "composer.send")
        Screen.waitFor(a, "@Ben Ode please look")
        // The text as typed shows only in the outbox's row, until the send is confirmed.
        assertTrue(Screen.until(a) { Screen.text(a).none { "**" in it } })
        assertTrue(Screen.text(a).containsAll(listOf("Ship this today", "\u2022 first\n\u2022 second")))
        // Struck text: the words without their marks, drawn struck through.
        val struck = Screen.nodes(a).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull() }.single { it.text == "Wednesday is off" }
        assertEquals(listOf("Wednesday"), struck.spanStyles.filter { it.item.textDecoration == TextDecoration.LineThrough }.map { struck.text.substring(it.start, it.end) })
    }

    @Test
    fun aFilesAttachmentNoteStaysOutOfItsRow() {
        f.server.postFile(f.general, f.ben, "See this\n[attached file \u2014 Read it: a.txt]", "a.txt", "text/plain", "hi".toByteArray())
        val shown = Screen.waitFor(Screen.openGeneral(started), "a.txt")
        assertTrue("See this" in shown && shown.none { "attached file" in it })
    }

    @Test
    fun withTranslationOnAnothersMessageShowsTranslatedAndTheSheetTogglesTheOriginal() {
        val id = f.server.post(f.general, f.ben, "Hello team", null)
        // Translation is off: the You tab's row turns it on.
        val a = Screen.openGeneral(started)
        translation(a, "Spanish", "Off (show messages as written)")
        assertTrue("[es] Hello team" in Screen.waitFor(a, "[es] Hello team"))
        Screen.longPress(a, "message.$id")
        Screen.waitFor(a, "Show original")
        Screen.press(a, "Show original")
        assertTrue(Screen.until(a) { "Hello team" in Screen.text(a) && "[es] Hello team" !in Screen.text(a) })
        Screen.longPress(a, "message.$id")
        Screen.waitFor(a, "Show translation")
        Screen.press(a, "Show translation")
        assertTrue(Screen.until(a) { "[es] Hello team" in Screen.text(a) && "Hello team" !in Screen.text(a) })
        // Turned off again, the conversation opened again shows the original.
        translation(a, "Off (show messages as written)", "Spanish")
        assertTrue(Screen.until(a) { "Hello team" in Screen.text(a) })
    }
}
