/*
 * What the app's Compose screen shows, read and worked through its semantics tree as a screen
 * reader does: the texts and field contents in order, typing into a field found by its test tag,
 * pressing a button found by its text (or a control by its test tag), and waiting (running the main looper) for a text to show.
 * Sheets and dialogs open in windows of their own: each shown dialog's Compose root is read after
 * the activity's, so the topmost window's control is the last one found.
 * resetMainDispatcher is for each test that composes: Compose's main-thread dispatcher lives as
 * long as the process, and when an earlier test ended with a dispatch queued on it (a state write
 * that Compose's snapshot manager passes on), Robolectric cleared the looper under it, leaving it
 * marked as scheduled with nothing scheduled, so nothing would recompose.
 */
package team.hilo.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.ComposeHostView

object Screen {
    @JvmStatic
    fun resetMainDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        ShadowLooper.idleMainLooper()
    }

    private fun root(activity: Activity): SemanticsNode {
        // State written off the main thread reaches the composition once the global snapshot's
        // changes are sent, as Compose's own test rule does before it reads the screen.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeHostView
        // Robolectric never draws, and Compose lays out a node that changed after the first layout
        // (a lazy list given its items) when the view draws: lay out what waits, as Compose's own
        // test rule does, so that the screen holds what a drawn frame would show.
        return (content.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun dialogRoots(): List<SemanticsNode> = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { dialog ->
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.window!!.decorView)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.unmergedRootSemanticsNode
    }

    fun nodes(activity: Activity): List<SemanticsNode> = all(activity)

    private fun all(activity: Activity): List<SemanticsNode> = (listOf(root(activity)) + dialogRoots()).flatMap { nodes(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun textOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map { it.text }

    fun text(activity: Activity): List<String> = all(activity).flatMap { textOf(it) }

    /** Types into the field with that test tag, or with none the last field shown. */
    fun type(activity: Activity, tag: String?, text: String) {
        val field = all(activity).last { if (tag == null) SemanticsActions.SetText in it.config else it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** That user's API of the organisation, signed in on the server (as another client of the test's server). */
    fun api(email: String, password: String, org: String = "acme"): unnamed.ApiService =
        unnamed.ApiService(kotlinx.coroutines.runBlocking { unnamed.ApiService(null, null, "test", unnamed.HttpClient()).login(email, password) }.token, org, "test", unnamed.HttpClient())

    /** The app's shared state as a fresh start finds it: signed out, no page open, the chats tab. */
    fun resetApp() {
        unnamed.WorkFixture.init(org.robolectric.RuntimeEnvironment.getApplication())
        unnamed.OrgManager.isRefreshing = false
        unnamed.OrgManager.setAuthState(unnamed.AuthStatus.LOADING)
        unnamed.OrgManager.setPendingAction(null)
        unnamed.Navigator.backStack.clear()
        unnamed.Navigator.tab.value = unnamed.MainTab.CHATS
        resetMainDispatcher()
    }

    /** Signs in from the sign-in form. */
    fun signIn(activity: Activity, email: String, password: String) {
        type(activity, "email", email)
        type(activity, "password", password)
        press(activity, "Sign in")
    }

    /**
     * Starts MainActivity (its controller kept in started, for end) and signs in from its form,
     * picking Acme when asked to choose an organization; gives it once wait shows.
     */
    fun start(started: MutableList<ActivityController<MainActivity>>, email: String = "ana@example.com", password: String = "ana-pw", intent: Intent? = null, wait: String = "general"): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started.add(it) }.get()
        signIn(activity, email, password)
        until(activity) { text(activity).let { "Choose an organization" in it || wait in it } }
        if ("Choose an organization" in text(activity)) press(activity, "Acme")
        waitFor(activity, wait)
        return activity
    }

    /** Signs in as start does and opens general's panel. */
    fun openGeneral(started: MutableList<ActivityController<MainActivity>>, email: String = "ana@example.com", password: String = "ana-pw"): MainActivity {
        val activity = start(started, email, password)
        press(activity, "general")
        waitFor(activity, "Message #general")
        return activity
    }

    /**
     * A test's end: the started activities are destroyed, the user signed out (which stops the
     * update loop) and the server stopped. Compose's main-thread dispatcher outlives the test: what
     * logout's state writes queued on it runs now, before Robolectric clears the looper and leaves
     * the dispatcher stuck. WorkManager's instance is dropped for the next test.
     */
    fun end(started: List<ActivityController<MainActivity>>, stopServer: () -> Unit) {
        started.forEach { it.pause().stop().destroy() }
        unnamed.OrgManager.logout()
        stopServer()
        ShadowLooper.idleMainLooper()
        unnamed.WorkFixture.clear()
    }

    /** Opens that conversation and, in the actions sheet of its message with that id (showing body), edits it to text and saves. */
    fun edit(activity: Activity, conversation: String, body: String, id: Int, text: String) {
        press(activity, conversation)
        waitFor(activity, body)
        longPress(activity, "message.$id")
        waitFor(activity, "Edit")
        press(activity, "Edit")
        waitFor(activity, "Edit message")
        type(activity, null, text)
        press(activity, "Save")
    }

    /** Presses the last control shown with that text or description (the topmost window's), or the one it stands in. */
    fun press(activity: Activity, label: String) {
        var button: SemanticsNode? = all(activity).last { label in textOf(it) || label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun pressTag(activity: Activity, tag: String) {
        all(activity).last { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    fun longPress(activity: Activity, tag: String) {
        all(activity).last { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    /**
     * Waits at most seconds until check holds, reading the activity's screen meanwhile or, with none,
     * running the main looper with its clock moved on, so that work posted for the next frame runs.
     */
    fun until(activity: Activity? = null, seconds: Int = 10, check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!check() && System.currentTimeMillis() < end) {
            if (activity != null) text(activity) else {
                Snapshot.sendApplyNotifications()
                ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            Thread.sleep(20)
        }
        return check()
    }

    fun waitFor(activity: Activity, text: String, seconds: Int = 10): List<String> {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            val shown = text(activity)
            if (text in shown || System.currentTimeMillis() > end) return shown
            Thread.sleep(20)
        }
    }
}
