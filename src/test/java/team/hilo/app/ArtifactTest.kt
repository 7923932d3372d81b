/*
 * An artifact's page from MainActivity against the server stand-in: comments sent to the others
 * (one is resolved only once sent; Resolve all shows an unsent one's refusal),
 * a dragged-over passage or a tapped table cell quoted by its comment (with nothing picked, none is
 * saved), resolved comments listed under their toggle (each only reopened there), and a message (the demo's too) that opens its
 * artifact.
 */
package team.hilo.app

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import server.ChatServer
import unnamed.HttpRequest
import unnamed.InitializerSupplier
import unnamed.Navigator
import unnamed.Text

/**
 * Each test gets a fresh instance, so the init block starts its own in-process server with two
 * users who share one organisation and its topic conversation general.
 */
@RunWith(RobolectricTestRunner::class)
class ArtifactTest {
    private val server = ChatServer(0)
    private val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    private val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    private val general = server.addConversation(server.addOrg("acme", "Acme", ana, ben), "topic", "general", ana, ben)
    /**
     * Every activity that Screen.start opens is kept here so that stop can end them all after the
     * test.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    init {
        // The server is started before its base URL is read and handed to the app's requests; only
        // then is the app reset.
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    /**
     * Screen.end is handed the started activities and the server's stop function.
     */
    @After
    fun stop() = Screen.end(started, server::stop)

    /** A message in general with an artifact made from it; gives the artifact's id. */
    private fun artifact(body: String) = runBlocking { Screen.api("ana@example.com", "ana-pw").messageArtifact(server.post(general, ana, body, null)) }!!

    /** Opens the artifact's page as a workspace page's link to it does. */
    private fun openPage(activity: MainActivity, id: Int, hint: String = "Select any passage to add a comment") {
        InitializerSupplier(15).invoke()
        // The web view is searched for only once the screen showing Delete account has appeared.
        Screen.waitFor(activity, "Delete account")
        // Depth-first search of the view tree that gives the first WebView found, or null when no
        // branch holds one; the !! below then fails the test.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val webView = find(activity.window.decorView)!!
        // A main-frame GET with no gesture or redirect, the shape of a link followed inside the
        // page.
        val request = object : WebResourceRequest {
            // trimEnd drops a trailing slash of the base URL, so a base ending in / and id 5 give
            // .../artifact/5 with one slash.
            override fun getUrl() = Uri.parse(server.baseUrl().trimEnd('/') + "/artifact/$id")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The link is handed to the web view client's override hook directly, as the web view
        // would offer it.
        Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        // Waits for the page's hint; table artifacts show a different one, so callers can pass it.
        Screen.waitFor(activity, hint)
    }

    @Test
    fun commentsSentFromThePageAreListedForAnotherMember() {
        val id = artifact("Launch plan")
        val activity = Screen.start(started)
        openPage(activity, id)
        val mine = Screen.api("ana@example.com", "ana-pw")
        // Each comment needs its own drag; the loop waits for the server to hold one comment
        // before picking again.
        for (body in listOf("Needs a date", "Who owns it?")) {
            drag(activity)
            Screen.waitFor(activity, "\u201cLaunch plan\u201d")
            Screen.type(activity, null, body)
            Screen.press(activity, "Save comment")
            Screen.until(activity) { runBlocking { mine.artifactComments(id) }.any { it.body == body } }
        }
        val ben = Screen.api("ben@example.com", "ben-pw")
        // Saved but not yet sent, the comments are invisible to the other member.
        assertTrue(runBlocking { ben.artifactComments(id) }.isEmpty())
        confirm(activity, "Send comments")
        Screen.until(activity) { runBlocking { ben.artifactComments(id) }.size == 2 }
        val listed = runBlocking { ben.artifactComments(id) }
        assertEquals(setOf("Needs a date", "Who owns it?"), listed.map { it.body }.toSet())
        assertEquals(listOf("open", "open"), listed.map { it.status })
    }

    @Test
    fun aMessageWithAnArtifactOpensItsPage() {
        val id = artifact("Launch plan")
        val activity = Screen.start(started)
        Screen.press(activity, "general")
        Screen.waitFor(activity, "Launch plan")
        Screen.press(activity, "Launch plan")
        assertTrue(Screen.waitFor(activity, "Select any passage to add a comment").contains("Save comment"))
        // The back stack's last entry is a Text screen carrying the artifact's id.
        assertEquals(id, (Navigator.backStack.last() as Text).artifactId)
    }

    @Test
    fun aDraggedPassageIsQuotedByItsComment() {
        // Two lines, so the drag, which crosses only the last paragraph, picks the second line
        // alone.
        val id = artifact("Launch plan\nOwners: Ana and Ben")
        val activity = Screen.start(started)
        openPage(activity, id)
        Screen.waitFor(activity, "Owners: Ana and Ben")
        drag(activity)
        assertTrue(Screen.waitFor(activity, "\u201cOwners: Ana and Ben\u201d").contains("\u201cOwners: Ana and Ben\u201d"))
        Screen.type(activity, null, "Add Cy")
        Screen.press(activity, "Save comment")
        val mine = Screen.api("ana@example.com", "ana-pw")
        Screen.until(activity) { runBlocking { mine.artifactComments(id) }.isNotEmpty() }
        // The stored quote is the bare passage, without the curly quotes the editor shows.
        assertEquals("Owners: Ana and Ben", runBlocking { mine.artifactComments(id) }.single().quote)
    }

    @Test
    fun aTappedCellOfATableIsQuotedByItsComment() {
        // Two rows and two columns: cell B1 is column B of the first row, Rent,900, so its value
        // is 900.
        val csv = java.io.File.createTempFile("budget", ".csv").apply { writeText("Rent,900\nFood,300\n") }
        val mine = Screen.api("ana@example.com", "ana-pw")
        // The upload's reply gives the message id, from which the artifact is made.
        val message = runBlocking { mine.uploadFile(general.id, csv, "budget.csv", "text/csv", "", "n1", null, false) }["message_id"].asInt()!!
        val id = runBlocking { mine.messageArtifact(message) }!!
        val activity = Screen.start(started)
        openPage(activity, id, "Tap any cell to comment on it")
        Screen.pressTag(activity, "studio.cell.B1")
        assertTrue(Screen.waitFor(activity, "\u201c900\u201d").contains("\u201c900\u201d"))
        Screen.type(activity, null, "Too high")
        Screen.press(activity, "Save comment")
        Screen.until(activity) { runBlocking { mine.artifactComments(id) }.isNotEmpty() }
        val comment = runBlocking { mine.artifactComments(id) }.single()
        // A cell comment stores the cell's text as its quote and the cell's name as its anchor,
        // with anchor kind cell.
        assertEquals(listOf("900", "cell", "B1"), listOf(comment.quote, comment.json["anchor_kind"].asString(), comment.json["anchor_data"].asString()))
    }

    @Test
    fun twoResolvedCommentsAreListedUnderTheirToggle() {
        val id = artifact("Launch plan")
        val mine = Screen.api("ana@example.com", "ana-pw")
        runBlocking {
            // Both comments are made through the API, then sent, so the page opens with two open
            // comments.
            for (body in listOf("Needs a date", "Who owns it?")) mine.artifactComment(id, 1, "Launch plan", "", "", body, null, null)
            mine.postAction("/api/send-comments", mapOf("artifact_id" to "$id"))
        }
        val activity = Screen.start(started)
        openPage(activity, id)
        confirm(activity, "Resolve all")
        // Resolve all reaches the server: every comment ends resolved.
        assertTrue(Screen.until(activity) { runBlocking { mine.artifactComments(id) }.all { it.status == "resolved" } })
        Screen.waitFor(activity, "2 resolved")
        Screen.press(activity, "2 resolved")
        // The comment list: the toggle, then the resolved rows, one to a screen here.
        val list = Screen.nodes(activity).last { SemanticsActions.ScrollToIndex in it.config }
        // Row 0 is the toggle, so indexes 1 and 2 are the two resolved rows; the screen's text is
        // read after each scroll and all of it kept.
        val shown = (1..2).flatMap { row -> list.config[SemanticsActions.ScrollToIndex].action!!.invoke(row).let { Screen.text(activity) } }
        // The collected text is the failure message, so a failing run shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(listOf("Needs a date", "Who owns it?", "Reopen")))
        // A resolved row is only reopened: it offers no reply, edit or show that would do nothing.
        assertTrue(shown.toString(), shown.none { it in listOf("Reply", "Edit", "Show") })
    }

    @Test
    fun anUnsentCommentIsOnlyResolvedOnceSent() {
        val id = artifact("Launch plan")
        val activity = Screen.start(started)
        openPage(activity, id)
        drag(activity)
        Screen.waitFor(activity, "\u201cLaunch plan\u201d")
        Screen.type(activity, null, "Needs a date")
        Screen.press(activity, "Save comment")
        // Resolving a comment that is saved but unsent is refused with a message, and both Resolve
        // and Send comments stay offered.
        Screen.waitFor(activity, "Resolve")
        Screen.pressTag(activity, "comment.resolve")
        val shown = Screen.waitFor(activity, "Send this comment first.")
        assertTrue(shown.toString(), shown.containsAll(listOf("Resolve", "Send comments")))
        val ben = Screen.api("ben@example.com", "ben-pw")
        // The refusal changed nothing the other member can see.
        assertTrue(runBlocking { ben.artifactComments(id) }.isEmpty())
        confirm(activity, "Send comments")
        // Sent, the page no longer offers Send comments.
        assertTrue(Screen.until(activity) { "Send comments" !in Screen.text(activity) })
        // Once sent, the comment is open for the other member, and the same Resolve button now
        // resolves it.
        assertEquals(listOf("open"), runBlocking { ben.artifactComments(id) }.map { it.status })
        Screen.pressTag(activity, "comment.resolve")
        assertTrue(Screen.until(activity) { runBlocking { ben.artifactComments(id) }.map { it.status } == listOf("resolved") })
    }

    @Test
    fun resolveAllResolvesTheSentCommentsAndShowsTheRefusalOfAnUnsentOne() {
        val id = artifact("Launch plan")
        val mine = Screen.api("ana@example.com", "ana-pw")
        runBlocking {
            // The first comment is sent before the second is made, so only the second is unsent.
            mine.artifactComment(id, 1, "Launch plan", "", "", "Needs a date", null, null)
            mine.postAction("/api/send-comments", mapOf("artifact_id" to "$id"))
            mine.artifactComment(id, 1, "Launch plan", "", "", "Who owns it?", null, null)
        }
        val activity = Screen.start(started)
        openPage(activity, id)
        confirm(activity, "Resolve all")
        assertTrue(Screen.waitFor(activity, "Send this comment first.").contains("Send this comment first."))
        // Resolve all resolves the sent comment and leaves the unsent one pending, in creation
        // order.
        assertEquals(listOf("resolved", "pending"), runBlocking { mine.artifactComments(id) }.map { it.status })
    }

    @Test
    fun aCommentWithNothingPickedIsNotSaved() {
        val id = artifact("Launch plan")
        val activity = Screen.start(started)
        openPage(activity, id)
        val hint = "Select any passage to add a comment"
        // Typed with nothing picked on the page.
        Screen.type(activity, null, "Add Cy")
        Screen.press(activity, "Save comment")
        // The editor's status line asks for a passage, as the page's hint does; the text stays.
        assertTrue(Screen.until(activity) { Screen.text(activity).count { it == hint } == 2 })
        assertTrue(Screen.text(activity).contains("Add Cy"))
        val mine = Screen.api("ana@example.com", "ana-pw")
        assertTrue(runBlocking { mine.artifactComments(id) }.isEmpty())
        drag(activity)
        Screen.waitFor(activity, "\u201cLaunch plan\u201d")
        // Saved again after a drag, with the text still in the editor, it now keeps both the quote
        // and the typed body.
        Screen.press(activity, "Save comment")
        Screen.until(activity) { runBlocking { mine.artifactComments(id) }.isNotEmpty() }
        assertEquals(listOf("Launch plan" to "Add Cy"), runBlocking { mine.artifactComments(id) }.map { it.quote to it.body })
    }

    @Test
    fun theDemosArtifactOpensFromItsMessage() {
        // A separate server with the demo's own data; the class's server stays running alongside
        // it.
        val demo = ChatServer(0).seedDemo().start()
        try {
            HttpRequest.baseUrl = demo.baseUrl()
            val activity = Screen.start(started, password = "ana-password")
            Screen.press(activity, "general")
            Screen.waitFor(activity, "Plan")
            Screen.press(activity, "Plan")
            assertTrue(Screen.waitFor(activity, "Ship the beta in May.").contains("Select any passage to add a comment"))
            assertTrue(Navigator.backStack.last() is Text)
        } finally {
            demo.stop()
        }
    }

    companion object {
        /** Presses the page's button (Send comments, Resolve all), then OK on its confirmation. */
        fun confirm(activity: MainActivity, label: String) {
            // Waits for the button and then for the confirmation's OK before each press.
            Screen.waitFor(activity, label)
            Screen.press(activity, label)
            Screen.waitFor(activity, "OK")
            Screen.press(activity, "OK")
        }

        /** A drag across the text's last paragraph, from its start to its end, as a finger picks that passage. */
        fun drag(activity: MainActivity) {
            // The last node tagged artifact.text is the text to drag across.
            val node = Screen.nodes(activity).last { it.config.getOrNull(SemanticsProperties.TestTag) == "artifact.text" }
            val bounds = node.boundsInRoot
            // Touches are dispatched to the first child of the content view's first child.
            val view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
            val start = SystemClock.uptimeMillis()
            // Down one pixel inside the left edge, then move and up one pixel inside the right
            // edge; events are 50 ms apart.
            for ((i, step) in listOf(MotionEvent.ACTION_DOWN to bounds.left + 1, MotionEvent.ACTION_MOVE to bounds.right - 1, MotionEvent.ACTION_UP to bounds.right - 1).withIndex()) {
                // All three share the down time start and the node's vertical centre, with no
                // modifier keys.
                view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50L * i, step.first, step.second, bounds.center.y, 0))
            }
        }
    }
}
