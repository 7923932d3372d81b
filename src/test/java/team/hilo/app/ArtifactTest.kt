/*
 * An artifact's page from MainActivity against the server stand-in: comments sent to the others,
 * a dragged-over passage or a tapped table cell quoted by its comment, and a message that opens its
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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.ChatServer
import unnamed.ApiService
import unnamed.HttpClient
import unnamed.HttpRequest
import unnamed.InitializerSupplier
import unnamed.Navigator
import unnamed.OrgManager
import unnamed.Text

@RunWith(RobolectricTestRunner::class)
class ArtifactTest {
    private val server = ChatServer(0)
    private val ana = server.addUser("ana@example.com", "ana-pw", "ana", "Ana Lima")
    private val ben = server.addUser("ben@example.com", "ben-pw", "ben", "Ben Ode")
    private val general = server.addConversation(server.addOrg("acme", "Acme", ana, ben), "topic", "general", ana, ben)
    private var controller: ActivityController<MainActivity>? = null

    init {
        server.start()
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        OrgManager.logout()
        server.stop()
        ShadowLooper.idleMainLooper()
    }

    private fun api(email: String, password: String) =
        ApiService(runBlocking { ApiService(null, null, "test", HttpClient()).login(email, password) }.token, "acme", "test", HttpClient())

    /** A message in general with an artifact made from it; gives the artifact's id. */
    private fun artifact(body: String) = runBlocking { api("ana@example.com", "ana-pw").messageArtifact(server.post(general, ana, body, null)) }!!

    /** Signs in as ana and shows the chats. */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        Screen.signIn(activity, "ana@example.com", "ana-pw")
        Screen.waitFor(activity, "general")
        return activity
    }

    /** Opens the artifact's page as a workspace page's link to it does. */
    private fun openPage(activity: MainActivity, id: Int, hint: String = "Select any passage to add a comment") {
        InitializerSupplier(15).invoke()
        Screen.waitFor(activity, "Delete account")
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val webView = find(activity.window.decorView)!!
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server.baseUrl().trimEnd('/') + "/artifact/$id")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request)
        Screen.waitFor(activity, hint)
    }

    @Test
    fun commentsSentFromThePageAreListedForAnotherMember() {
        val id = artifact("Launch plan")
        val activity = start()
        openPage(activity, id)
        val mine = api("ana@example.com", "ana-pw")
        for (body in listOf("Needs a date", "Who owns it?")) {
            Screen.type(activity, null, body)
            Screen.press(activity, "Save comment")
            Screen.until(activity) { runBlocking { mine.artifactComments(id) }.any { it.body == body } }
        }
        val ben = api("ben@example.com", "ben-pw")
        assertTrue(runBlocking { ben.artifactComments(id) }.isEmpty())
        Screen.waitFor(activity, "Send comments")
        Screen.press(activity, "Send comments")
        Screen.waitFor(activity, "OK")
        Screen.press(activity, "OK")
        Screen.until(activity) { runBlocking { ben.artifactComments(id) }.size == 2 }
        val listed = runBlocking { ben.artifactComments(id) }
        assertEquals(setOf("Needs a date", "Who owns it?"), listed.map { it.body }.toSet())
        assertEquals(listOf("open", "open"), listed.map { it.status })
    }

    @Test
    fun aMessageWithAnArtifactOpensItsPage() {
        val id = artifact("Launch plan")
        val activity = start()
        Screen.press(activity, "general")
        Screen.waitFor(activity, "Launch plan")
        Screen.press(activity, "Launch plan")
        assertTrue(Screen.waitFor(activity, "Select any passage to add a comment").contains("Save comment"))
        assertEquals(id, (Navigator.backStack.last() as Text).artifactId)
    }

    @Test
    fun aDraggedPassageIsQuotedByItsComment() {
        val id = artifact("Launch plan\nOwners: Ana and Ben")
        val activity = start()
        openPage(activity, id)
        Screen.waitFor(activity, "Owners: Ana and Ben")
        // A drag across the second paragraph, from its start to its end.
        val node = Screen.nodes(activity).last { it.config.getOrNull(SemanticsProperties.TestTag) == "artifact.text" }
        val bounds = node.boundsInRoot
        val view = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        val start = SystemClock.uptimeMillis()
        for ((i, step) in listOf(MotionEvent.ACTION_DOWN to bounds.left + 1, MotionEvent.ACTION_MOVE to bounds.right - 1, MotionEvent.ACTION_UP to bounds.right - 1).withIndex()) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50L * i, step.first, step.second, bounds.center.y, 0))
        }
        assertTrue(Screen.waitFor(activity, "\u201cOwners: Ana and Ben\u201d").contains("\u201cOwners: Ana and Ben\u201d"))
        Screen.type(activity, null, "Add Cy")
        Screen.press(activity, "Save comment")
        val mine = api("ana@example.com", "ana-pw")
        Screen.until(activity) { runBlocking { mine.artifactComments(id) }.isNotEmpty() }
        assertEquals("Owners: Ana and Ben", runBlocking { mine.artifactComments(id) }.single().quote)
    }

    @Test
    fun aTappedCellOfATableIsQuotedByItsComment() {
        val csv = java.io.File.createTempFile("budget", ".csv").apply { writeText("Rent,900\nFood,300\n") }
        val mine = api("ana@example.com", "ana-pw")
        val message = runBlocking { mine.uploadFile(general.id, csv, "budget.csv", "text/csv", "", "n1", null, false) }["message_id"].asInt()!!
        val id = runBlocking { mine.messageArtifact(message) }!!
        val activity = start()
        openPage(activity, id, "Tap any cell to comment on it")
        Screen.pressTag(activity, "studio.cell.B1")
        assertTrue(Screen.waitFor(activity, "\u201c900\u201d").contains("\u201c900\u201d"))
        Screen.type(activity, null, "Too high")
        Screen.press(activity, "Save comment")
        Screen.until(activity) { runBlocking { mine.artifactComments(id) }.isNotEmpty() }
        val comment = runBlocking { mine.artifactComments(id) }.single()
        assertEquals(listOf("900", "cell", "B1"), listOf(comment.quote, comment.json["anchor_kind"].asString(), comment.json["anchor_data"].asString()))
    }
}
