/*
 * The message actions sheet (MessageActions.MessageActionsMenu) opened by a long press on a
 * message in the conversation panel (ChatUiUtils.renderConversationPanel), against the server
 * stand-in: editing, deleting (offered on one's own messages only), forwarding and remind me change
 * what the server holds. The sheets and dialogs open in windows of their own, read through each
 * shown dialog's Compose root.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Robolectric runs the Compose panel on the JVM against a live ServerFixture, which JUnit makes
 * new for each test and stop shuts down.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {
    /**
     * The test instance is new for every test, so each test gets its own server state.
     */
    private val f = ServerFixture()
    /**
     * The workspace is signed in at construction through a blocking login, so the test user is the
     * author of every message posted as that user.
     */
    private val workspace = WorkspaceSync("acme", "Acme", "ana", runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
    private lateinit var panel: ComposeView

    @After
    fun stop() {
        // lastUsername is a static holder that the forward test reads; it is cleared so a value
        // left by one test can't satisfy the next.
        OrgManager.lastUsername.value = null
        f.stop()
    }

    private fun settle() {
        // The first loop lets real time pass for work done off the main thread, and the second
        // moves the looper clock 20 ms at a time for delayed main-thread posts;
        // sendApplyNotifications passes snapshot writes to Compose after each step.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(30); Snapshot.sendApplyNotifications() }
        repeat(20) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Snapshot.sendApplyNotifications() }
    }

    /** Composes the panel on #general as ana and long-presses the message with that id. */
    private fun select(id: Int) {
        ComposerTest.resumeUiDispatcher()
        // Conversations and people are loaded before composing, so the panel has its conversation
        // and message authors on first composition.
        runBlocking { workspace.refreshConversations(); workspace.refreshPeople() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        panel = ComposeView(activity)
        activity.setContentView(panel)
        // Composer.wrap(currentComposer) passes the composer of this content into the panel
        // function.
        panel.setContent { ChatUiUtils.renderConversationPanel(workspace, SectionState(f.general.id, 1, null, true), Composer.wrap(currentComposer), 0) }
        settle()
        // The message is found by its tag "message.<id>" and its long-press action is called
        // directly; first throws if the message isn't shown.
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "message.$id" }.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }

    /** The panel's root, then the root of each dialog shown (sheets, popups), laid out. */
    private fun roots(): List<SemanticsNode> {
        val views = mutableListOf<View>(panel)
        // Sheets and dialogs live in their own windows outside the panel's view tree, so the decor
        // view of each dialog still showing is added.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { views.add(it.window!!.decorView) }
        val out = ArrayList<SemanticsNode>()
        fun find(v: View) {
            // Layout is forced before semantics are read so newly shown content has nodes, and the
            // unmerged tree keeps each text on its own node.
            if (v is ViewRootForTest) out.add(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
            else if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        views.forEach(::find)
        return out
    }

    private fun nodes(): List<SemanticsNode> {
        // A depth-first walk lists parents before children, and panel nodes before dialog nodes,
        // so later entries belong to later windows.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return roots().flatMap { all(it) }
    }

    private fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }

    /** Presses the last shown control labelled so (the topmost window's). */
    private fun press(label: String) {
        // last picks the match in the most recently shown window, so a label found in both the
        // sheet and a confirmation on top of it, such as "Delete", hits the topmost one.
        var n: SemanticsNode? = nodes().last { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }
        // Text nodes often carry no OnClick, so parents are climbed to the clickable container;
        // the !! fails the test if none is found.
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Fetches the latest 20 messages of the conversation through the workspace API and keeps only
     * their bodies.
     */
    private fun bodies(c: server.ChatServer.Conversation) = runBlocking { workspace.api.messages(c.id, 20).messages }.map { it.body }

    @Test
    fun editChangesTheMessage() {
        select(f.server.post(f.general, f.ana, "hi there", null))
        press("Edit")
        // The last node that accepts SetText is the edit field in the topmost window, and setting
        // it replaces the draft.
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi edited"))
        press("Save")
        assertEquals(listOf("hi edited"), bodies(f.general))
        // Saving must also close the sheet titled "Edit message".
        assertFalse("Edit message" in texts())
    }

    @Test
    fun deletesOnlyOwnMessages() {
        // The other user's message is posted first so it is still there to select after the user's
        // own message is deleted.
        val bens = f.server.post(f.general, f.ben, "from ben", null)
        select(f.server.post(f.general, f.ana, "from ana", null))
        // The first press is in the actions sheet and the second in the confirmation shown over
        // it.
        press("Delete")
        press("Delete")
        assertEquals(listOf("from ben"), bodies(f.general))
        // Someone else's message offers neither Edit nor Delete (the server would refuse them).
        select(bens)
        assertTrue("Forward" in texts())
        assertFalse("Delete" in texts() || "Edit" in texts())
    }

    @Test
    fun forwardPostsACopyInTheChosenConversation() {
        select(f.server.post(f.general, f.ben, "pass it on", null))
        press("Forward")
        // Forward opens a list of conversations, and "# random" is the label of the other one.
        press("# random")
        assertEquals(listOf("pass it on"), bodies(f.random))
        // Forwarding leaves the original where it was.
        assertEquals(listOf("pass it on"), bodies(f.general))
        // After forwarding, the status text reads "Forwarded".
        assertEquals("Forwarded", OrgManager.lastUsername.value)
    }

    @Test
    fun remindMeCreatesAReminder() {
        select(f.server.post(f.general, f.ben, "call back", null))
        press("Remind me about this")
        press("In 20 minutes")
        val mine = runBlocking { workspace.api.remindersMine() }
        assertEquals(listOf("call back"), mine.map { it.body })
        // The stored delivery time must be 18 to 20 whole minutes ahead, which allows for elapsed
        // time and for toMinutes dropping seconds (19 min 59 s counts as 19).
        assertTrue(Duration.between(Instant.now(), Instant.parse(mine[0].deliverAt)).toMinutes() in 18L..20L)
    }
}
