/*
 * The conversation panel (ChatUiUtils.renderConversationPanel) composed on the real runtime
 * against the server stand-in: the header, the messages newest at the bottom with the author on
 * the first of a group, the composer; a message posted later shows once the workspace's update
 * loop brings it; a conversation the user can't open says so.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConversationPanelTest {
    private val f = ServerFixture()
    private var workspace: WorkspaceSync? = null

    @After
    fun stop() {
        workspace?.close()
        f.stop()
    }

    private fun show(screen: SectionState): ComposeView {
        val token = runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token
        val workspace = WorkspaceSync("acme", "Acme", "ana", token).also { this.workspace = it }
        runBlocking { workspace.refreshConversations(); workspace.refreshPeople() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        return ComposeView(activity).also {
            activity.setContentView(it)
            it.setContent { ChatUiUtils.renderConversationPanel(workspace, screen, Composer.wrap(currentComposer), 0) }
            settle()
        }
    }

    /** Lets the panel's fetches come back (they run off the main thread), then its scrolling run. */
    private fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            Snapshot.sendApplyNotifications()
        }
        repeat(40) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Snapshot.sendApplyNotifications()
        }
    }

    @Test
    fun showsTheConversationAndLaterMessages() {
        repeat(3) { f.server.post(f.general, f.ben, "hello $it", null) }
        val view = show(SectionState(f.general.id, 1, null, true))
        val loaded = System.currentTimeMillis() + 10_000
        while (!ComposerTest.screenText(view).contains("hello 2") && System.currentTimeMillis() < loaded) settle()
        val text = ComposerTest.screenText(view)
        assertEquals(listOf("#general", "hello 2", "hello 1"), text.subList(1, 4))
        assertTrue(text.containsAll(listOf("hello 0", "Message #general", "Send")))
        assertEquals(1, text.count { (it as String).startsWith("Ben Ode") })

        // Started as OrgManager starts it, the workspace's update loop (until stop closes it) shows a
        // message posted later.
        workspace!!.start()
        f.server.post(f.general, f.ben, "later one", null)
        val until = System.currentTimeMillis() + UPDATE_MS + 3000
        while (!ComposerTest.screenText(view).contains("later one") && System.currentTimeMillis() < until) settle()
        assertTrue(ComposerTest.screenText(view).contains("later one"))
    }

    @Test
    fun saysWhenTheConversationCantBeOpened() {
        val view = show(SectionState(9999, 1, null, true))
        val notice = "You can't open this conversation. It may have been deleted, or you are no longer in it."
        val until = System.currentTimeMillis() + 10_000
        while (!ComposerTest.screenText(view).contains(notice) && System.currentTimeMillis() < until) settle()
        assertTrue(ComposerTest.screenText(view).contains(notice))
    }
}
