/*
 * MainActivity under Robolectric against the server stand-in: the start (bar styling, the session
 * restored once per process or AuthError, the root content), signing in from the screen, content
 * shared into the app and links opened in it, each queued as OrgManager's pending action.
 */
package team.hilo.app

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.ChatServer
import unnamed.ApiService
import unnamed.AuthError
import unnamed.AuthStatus
import unnamed.BarsStylerHolder
import unnamed.BaseBarsStyler
import unnamed.HttpClient
import unnamed.HttpRequest
import unnamed.MainTab
import unnamed.MessageKey
import unnamed.Navigator
import unnamed.OrgManager
import unnamed.OutboxManager
import unnamed.PendingInvite
import unnamed.PendingLink
import unnamed.PendingOpen
import unnamed.PendingSwitch
import unnamed.SectionState
import unnamed.InitializerSupplier
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.robolectric.Shadows
import unnamed.SystemBarsStyler
import unnamed.UserSession

/**
 * Every test starts a ChatServer on a free port (0) with demo data and points HttpRequest.baseUrl
 * at it before any activity is built.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = ChatServer(0).seedDemo().start()
    private val context = RuntimeEnvironment.getApplication()

    init {
        HttpRequest.baseUrl = server.baseUrl()
        Screen.resetApp()
        // The last username and the bars styler are statics that an earlier test's activity may
        // have set, so both are cleared for a clean start.
        OrgManager.lastUsername.value = null
        BarsStylerHolder.styler = null
    }

    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() = Screen.end(started, server::stop)

    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started.add(it) }.get()

    /**
     * Counts the decor view's direct children tagged with a BaseBarsStyler; that tag marks the
     * styler view, so the count shows how many were added.
     */
    private fun stylerViews(activity: MainActivity) = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).count { decor.getChildAt(it).tag is BaseBarsStyler }
    }

    @Test
    fun startWithoutSessionShowsSignInAndStylesBarsOnce() {
        val activity = start()
        // The first start installs the system bars styler in the shared holder and adds exactly
        // one tagged view to the window.
        assertTrue(BarsStylerHolder.styler is SystemBarsStyler)
        assertEquals(1, stylerViews(activity))
        // With no stored session the start ends in AuthError with no message, and the sign-in form
        // is the root content.
        assertEquals(AuthError(null), OrgManager.authState.value)
        assertEquals(listOf("Sign in", "Email", "", "Password", "", "Sign in"), Screen.text(activity))
        // Light bars by day; a switch to night mode reaches the styler view, which restyles them.
        val bars = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        assertTrue(bars.isAppearanceLightStatusBars)
        // setQualifiers switches the configuration to night; dispatching it to the decor view is
        // what reaches the styler view.
        RuntimeEnvironment.setQualifiers("+night")
        activity.window.decorView.dispatchConfigurationChanged(activity.resources.configuration)
        assertFalse(bars.isAppearanceLightStatusBars)
        // A second onCreate on the same window finds the styler view and adds none; the session is
        // not restored again in this process.
        OrgManager.setAuthState(AuthStatus.LOADING)
        // runCatching keeps a throw from re-running onCreate from ending the test before the
        // checks that follow.
        runCatching { activity.onCreate(null) }
        assertEquals(1, stylerViews(activity))
        // The LOADING state set just before survives, so the second onCreate did not run the
        // session restore again.
        assertEquals(AuthStatus.LOADING, OrgManager.authState.value)
    }

    @Test
    fun startRestoresStoredSessionAndShowsConversations() {
        // Logs in straight against the server for a token, then stores it along with the username
        // and the organisation as the session the start reads back.
        val token = runBlocking { ApiService(null, null, "test", HttpClient()).login("ana@example.com", "ana-password") }.token
        UserSession(context, 0).setApiKey(token)
        // commit writes synchronously, so the values are saved before the activity starts and
        // reads them.
        UserSession(context, 0).prefs.edit().putString("username", "ana").putString("org", "acme").putString("org_name", "Acme").commit()
        val activity = start()
        assertEquals(AuthStatus.READY, OrgManager.authState.value)
        assertEquals("acme", OrgManager.activeOrgClient!!.id)
        // The outbox file is named after the restored username.
        assertEquals("outbox-ana.json", OutboxManager.outboxFile!!.name)
        assertEquals(listOf("Chats", "Activity", "Files", "You", "Acme", "", "Filter by name", "general", "random", "Ben Ode", "New section", "Browse channels"), Screen.waitFor(activity, "general"))
        // The organisation list and members are fetched again.
        val listed = System.currentTimeMillis() + 5000
        // Screen.text pumps the UI while waiting; the loop gives up after five seconds, and the
        // assertions then report whatever had loaded.
        while (OrgManager.getMembers().isEmpty() && System.currentTimeMillis() < listed) Screen.text(activity)
        assertEquals(listOf("Acme"), OrgManager.getOrgs().map { it.name })
        assertEquals(2, OrgManager.getMembers().size)
        // The push work schedules the periodic check, as no push subscription is confirmed.
        val work = WorkManager.getInstance(context)
        val end = System.currentTimeMillis() + 5000
        // The periodic check is enqueued after the start returns, so its unique work is polled for
        // up to five seconds before exactly one entry is required.
        while (work.getWorkInfosForUniqueWork("hilo.check.periodic").get().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(1, work.getWorkInfosForUniqueWork("hilo.check.periodic").get().size)
    }

    @Test
    fun signInFromTheScreen() {
        val activity = start()
        // A wrong password keeps the sign-in screen and shows the mismatch message; only the
        // password is typed again, as the email field keeps its text.
        Screen.signIn(activity, "ana@example.com", "wrong")
        assertTrue(Screen.waitFor(activity, "That email and password don't match.").contains("That email and password don't match."))
        Screen.type(activity, "password", "ana-password")
        Screen.press(activity, "Sign in")
        assertEquals(listOf("Chats", "Activity", "Files", "You", "Acme", "", "Filter by name", "general", "random", "Ben Ode", "New section", "Browse channels"), Screen.waitFor(activity, "general"))
        assertEquals(AuthStatus.READY, OrgManager.authState.value)
        // A tapped conversation opens its panel over the list; the panel's back arrow closes it.
        Screen.press(activity, "general")
        // The open panel shows the back control and the conversation's title next to its composer
        // hint.
        assertTrue(Screen.waitFor(activity, "Message #general").containsAll(listOf("\u2190", "#general")))
        assertTrue(Screen.waitFor(activity, "Welcome to the general channel").contains("Thanks, glad to be here"))
        Screen.press(activity, "\u2190")
        assertEquals(listOf("Chats", "Activity", "Files", "You", "Acme", "", "Filter by name", "general", "random", "Ben Ode", "New section", "Browse channels"), Screen.waitFor(activity, "random"))
    }

    @Test
    fun anEditedMessageShowsItsNewTextInTheOpenPanel() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        // The added user belongs to a single organisation, so sign-in goes straight to its
        // conversations without a chooser.
        val plans = server.addConversation(server.addOrg("gamma", "Gamma", cy), "topic", "plans", cy)
        val mine = server.post(plans, cy, "Draft one", null)
        val activity = start()
        Screen.signIn(activity, "cy@example.com", "cy-pw")
        Screen.waitFor(activity, "plans")
        Screen.edit(activity, "plans", "Draft one", mine, "Draft two")
        // The sheet closes once the server has the new text; the panel then shows it.
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds until the old text has left the screen.
        while ("Draft one" in Screen.text(activity) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf("Draft two"), Screen.text(activity).filter { it.startsWith("Draft") })
    }

    @Test
    fun aRefusalGoesOnceTheNextCallIsAnsweredAndAnOutcomeAfterASnackbarsTime() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        val dee = server.addUser("dee@example.com", "dee-pw", "dee", "Dee Ray")
        val gamma = server.addOrg("gamma", "Gamma", cy, dee)
        val plans = server.addConversation(gamma, "topic", "plans", cy, dee)
        val notes = server.addConversation(gamma, "topic", "notes", cy, dee)
        val mine = server.post(plans, cy, "Draft one", null)
        val activity = start()
        Screen.signIn(activity, "cy@example.com", "cy-pw")
        Screen.waitFor(activity, "plans")
        // A blank edit is refused with "Type a message first.", which stays on screen while the
        // sheet remains open.
        Screen.edit(activity, "plans", "Draft one", mine, " ")
        assertTrue("Type a message first." in Screen.waitFor(activity, "Type a message first."))
        // It stays while the update loop polls the server and other members post here, one new to the app (3 s); the answer to the next edit clears it.
        server.post(plans, dee, "Meanwhile", null)
        server.post(plans, server.addAgent(gamma, "eve", "Eve Hart"), "Hello all", null)
        // Screen.until returns false when its condition never held within three seconds, so this
        // asserts the refusal stayed through both new posts.
        assertFalse(Screen.until(activity, 3) { "Type a message first." !in Screen.text(activity) })
        // Typing without a tag fills the edit field still open from the refused edit; saving sends
        // the new text, and its answer is what clears the refusal.
        Screen.type(activity, null, "Draft two")
        Screen.press(activity, "Save")
        val end = System.currentTimeMillis() + 10_000
        while (Screen.text(activity).let { "Type a message first." in it || "Draft one" in it } && System.currentTimeMillis() < end) Thread.sleep(20)
        assertFalse("Type a message first." in Screen.text(activity))
        // A forward's outcome shows, then goes after a snackbar's short time.
        Screen.longPress(activity, "message.$mine")
        Screen.waitFor(activity, "Forward")
        Screen.press(activity, "Forward")
        Screen.waitFor(activity, "# notes")
        Screen.press(activity, "# notes")
        assertTrue("Forwarded" in Screen.waitFor(activity, "Forwarded"))
        // Advances the main looper's clock by four seconds, a short snackbar's time, so the
        // scheduled dismissal runs.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse("Forwarded" in Screen.text(activity))
    }

    @Test
    fun signInWithSeveralOrganizationsAsksWhichOne() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        server.addOrg("beta", "Beta", cy)
        server.addConversation(server.addOrg("gamma", "Gamma", cy), "topic", "plans", cy)
        val activity = start()
        Screen.signIn(activity, "cy@example.com", "cy-pw")
        // The chooser lists the user's organisations; picking one makes it the active client and
        // shows only its conversations.
        assertEquals(listOf("Choose an organization", "Beta", "Gamma"), Screen.waitFor(activity, "Gamma"))
        Screen.press(activity, "Gamma")
        assertEquals(listOf("Chats", "Activity", "Files", "You", "Gamma", "", "Filter by name", "plans", "New section", "Browse channels"), Screen.waitFor(activity, "plans"))
        assertEquals("gamma", OrgManager.activeOrgClient!!.id)
    }

    @Test
    fun sharingQueuesPendingSwitch() {
        val activity = start()
        // A file written to the cache directory can be opened; the content URI names no provider,
        // so opening it fails.
        val readable = Uri.fromFile(File(context.cacheDir, "note.txt").apply { writeText("hi") })
        val unreadable = Uri.parse("content://nowhere/file")
        // The shortcut id splits at # into the organisation and a conversation id; with a
        // non-numeric part after #, that id becomes null while the organisation is kept.
        activity.onNewIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "look").putExtra("android.intent.extra.shortcut.ID", "acme#12"))
        assertEquals(PendingSwitch(emptyList<Uri>(), "look", "acme", 12), OrgManager.pendingAction.value)
        activity.onNewIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, readable).putExtra("android.intent.extra.shortcut.ID", "acme#x"))
        assertEquals(PendingSwitch(listOf(readable), null, "acme", null), OrgManager.pendingAction.value)
        // In a multiple share each stream that cannot be opened is dropped and the readable one is
        // kept, and the failure shows as the screen's last text.
        activity.onNewIntent(Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(unreadable, readable, unreadable)))
        assertEquals(PendingSwitch(listOf(readable), null, null, null), OrgManager.pendingAction.value)
        assertEquals("Hilo can't open a file that app shared.", Screen.text(activity).last())
        // Text alone is not enough for a multiple share.
        OrgManager.setPendingAction(null)
        activity.onNewIntent(Intent(Intent.ACTION_SEND_MULTIPLE).putExtra(Intent.EXTRA_TEXT, "only text"))
        assertNull(OrgManager.pendingAction.value)
    }

    @Test
    fun linksQueuePendingActions() {
        // A link given at launch is queued as the start runs: organisation, conversation 12 and
        // message 3 come from the path.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("hilo://team/c/12~m3")))
        assertEquals(PendingOpen("team", 12, 3), OrgManager.pendingAction.value)
        // Each link is paired with the action it must queue: path forms under the app's own
        // scheme, and https links whose fragment carries the message or the conversation and
        // message.
        val cases = mapOf(
            "hilo://team/c/12?thread=5" to PendingInvite("team", 12, 5, null),
            "hilo://team/d/9" to PendingLink("team", 9),
            "https://hilo.example/team/chat#m7" to MessageKey(7),
            "https://hilo.example/team/chat#c12~m3" to PendingOpen(null, 12, 3),
        )
        for ((link, action) in cases) {
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            assertEquals(link, action, OrgManager.pendingAction.value)
        }
        // Links that parse to nothing leave the pending action as it was.
        for (link in listOf("hilo://team/c/abc", "hilo://team/x/1", "https://hilo.example/#m7x")) {
            activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            // Each link that fails to parse is checked against the action left by the last good
            // case, which is the open at conversation 12, message 3.
            assertEquals(link, PendingOpen(null, 12, 3), OrgManager.pendingAction.value)
        }
    }

    @Test
    fun aQueuedLinkOpensItsConversationAtTheMessage() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        val gamma = server.addOrg("gamma", "Gamma", cy)
        val plans = server.addConversation(gamma, "topic", "plans", cy)
        val first = server.post(plans, cy, "First step", null)
        server.post(plans, cy, "Second step", null)
        val elsewhere = server.post(server.addConversation(gamma, "topic", "notes", cy), cy, "Elsewhere", null)
        // The link arrives before sign-in and waits as the pending action until the session is
        // ready.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("hilo://cy/c/${plans.id}~m$first")))
        Screen.signIn(activity, "cy@example.com", "cy-pw")
        // Once ready the conversation opens, then again at the linked message, which is found.
        val end = System.currentTimeMillis() + 10_000
        // Polls the back stack until its top is a conversation targeting the linked message,
        // pumping the UI between checks.
        while ((Navigator.backStack.lastOrNull() as? SectionState)?.targetMessageId != first && System.currentTimeMillis() < end) Screen.text(activity)
        assertEquals(plans.id, (Navigator.backStack.last() as SectionState).conversationId)
        assertTrue(Screen.waitFor(activity, "First step").contains("Second step"))
        // Once the conversation has opened, the pending action is cleared, so it cannot open a
        // second time.
        assertNull(OrgManager.pendingAction.value)
        // A message link in the open conversation to a message the server doesn't have: the notice.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://hilo.example/gamma/chat#m9999")))
        assertTrue(Screen.waitFor(activity, "That message is no longer available.").contains("That message is no longer available."))
        // A message link to another conversation's message opens that conversation at it.
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://hilo.example/gamma/chat#m$elsewhere")))
        val more = System.currentTimeMillis() + 10_000
        while ((Navigator.backStack.lastOrNull() as? SectionState)?.targetMessageId != elsewhere && System.currentTimeMillis() < more) Screen.text(activity)
        assertTrue(Screen.waitFor(activity, "Elsewhere").contains("Message #notes"))
    }

    @Test
    fun aSharedFileIsSentFromTheShareSheet() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        val gamma = server.addOrg("gamma", "Gamma", cy)
        server.addConversation(gamma, "topic", "ideas", cy)
        val plans = server.addConversation(gamma, "topic", "plans", cy)
        val photo = Uri.fromFile(File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // The launch intent carries both the file and the text, which becomes the caption offered
        // in the share sheet.
        val activity = start(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, photo).putExtra(Intent.EXTRA_TEXT, "Look at this"))
        Screen.signIn(activity, "cy@example.com", "cy-pw")
        // Once ready the share sheet shows the file, its caption and the conversations to pick.
        assertTrue(Screen.waitFor(activity, "Add a caption (optional)").containsAll(listOf("photo.png", "Look at this", "ideas", "plans")))
        Screen.press(activity, "plans")
        assertTrue(Screen.waitFor(activity, "To plans").contains("To plans"))
        Screen.press(activity, "Send")
        // The file and its caption reach the conversation on the server; the sheet closes.
        val api = Screen.api("cy@example.com", "cy-pw", "gamma")
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { api.messages(plans.id, 10) }.messages.isEmpty() && System.currentTimeMillis() < end) Screen.text(activity)
        val sent = runBlocking { api.messages(plans.id, 10) }.messages.single()
        assertEquals("Look at this", sent.body)
        assertTrue(sent.attachmentPath != null)
        // This loop reuses the earlier deadline, so both waits together stay within ten seconds.
        while (OrgManager.pendingAction.value != null && System.currentTimeMillis() < end) Screen.text(activity)
        assertNull(OrgManager.pendingAction.value)
    }

    /** Signs in as cy (whose conversation is plans) and opens the delete-account workspace page (InitializerSupplier 15): the activity and the page's WebView. */
    private fun workspacePage(): Pair<MainActivity, WebView> {
        val activity = Screen.start(started, "cy@example.com", "cy-pw", wait = "plans")
        InitializerSupplier(15).invoke()
        Screen.waitFor(activity, "Delete account")
        // The page's WebView is found by searching the whole decor view.
        return activity to find(activity.window.decorView)!!
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree has none.
     */
    private fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** A main-frame request as a WebView hands it to its client. */
    private fun request(url: String, gesture: Boolean = false) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        // Defaults to false, which models a load that no tap on the page started.
        override fun hasGesture() = gesture
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aWorkspacePageRoutesItsLinks() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        val plans = server.addConversation(server.addOrg("gamma", "Gamma", cy), "topic", "plans", cy)
        val target = server.post(plans, cy, "Page link target", null)
        // The delete-account action opens its workspace page: its WebView loads with the session's cookie.
        val (activity, webView) = workspacePage()
        assertTrue("\u2190" in Screen.text(activity))
        val base = server.baseUrl().trimEnd('/')
        val end = System.currentTimeMillis() + 10_000
        // lastLoadedUrl stays null until the page starts loading, so it is polled first.
        while (Shadows.shadowOf(webView).lastLoadedUrl == null && System.currentTimeMillis() < end) Screen.text(activity)
        assertEquals("$base/account/delete", Shadows.shadowOf(webView).lastLoadedUrl)
        // The session cookie is set for the server's base URL, so the WebView's requests carry the
        // signed-in session.
        assertTrue(CookieManager.getInstance().getCookie(base).contains("hilo_gw_session="))
        val client = Shadows.shadowOf(webView).webViewClient
        // A failed page shows why; a payment host gets the empty 403; another site opens only after a tap.
        client.onReceivedError(webView, request("$base/account"), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "lookup"
        })
        assertTrue(Screen.waitFor(activity, "You're offline. This page needs a connection.").contains("Retry"))
        assertEquals(403, client.shouldInterceptRequest(webView, request("https://checkout.stripe.com/pay"))!!.statusCode)
        // Without a gesture the outside link is taken over (true) but nothing starts; with a
        // gesture an activity is started whose data is that link.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/doc")))
        assertNull(Shadows.shadowOf(activity).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://elsewhere.example/doc", gesture = true)))
        assertEquals(Uri.parse("https://elsewhere.example/doc"), Shadows.shadowOf(activity).nextStartedActivity.data)
        // A page on the server's own host is left for the WebView to load itself (false).
        assertFalse(client.shouldOverrideUrlLoading(webView, request("$base/account/profile")))
        // App routes: the home tabs, and a conversation at a message.
        for ((path, tab) in listOf("/#activity" to MainTab.ACTIVITY, "/files" to MainTab.FILES, "/settings" to MainTab.YOU)) {
            assertTrue(client.shouldOverrideUrlLoading(webView, request(base + path)))
            assertEquals(tab, Navigator.tab.value)
        }
        // A fragment of the form c plus conversation id, then ~m plus message id, opens that
        // conversation with the message as its target.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("$base/#c${plans.id}~m$target")))
        assertTrue(Screen.waitFor(activity, "Page link target").contains("Page link target"))
        assertEquals(target, (Navigator.backStack.last() as SectionState).targetMessageId)
    }

    @Test
    fun systemBackOnAWorkspacePageGoesBackInItsHistoryThenClosesIt() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        server.addConversation(server.addOrg("gamma", "Gamma", cy), "topic", "plans", cy)
        val (activity, webView) = workspacePage()
        val shadow = Shadows.shadowOf(webView)
        // A page with history steps back in it, as its arrow does; without, back closes the page.
        for (path in listOf("/account/delete", "/account/profile")) shadow.pushEntryToHistory(server.baseUrl().trimEnd('/') + path)
        shadow.webViewClient.doUpdateVisitedHistory(webView, "/account/profile", false)
        // An always-false condition lets the UI run for a second, so the new history state is in
        // place before back is pressed.
        Screen.until(seconds = 1) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        // goBackInvocations counts WebView.goBack calls: back went into the page's history, and
        // the page itself stays open.
        assertEquals(1, shadow.goBackInvocations)
        assertTrue("Delete account" in Screen.text(activity))
        // With no history left, the same back press closes the page and returns to the
        // conversation list.
        shadow.setCanGoBack(false)
        shadow.webViewClient.doUpdateVisitedHistory(webView, "/account/delete", false)
        Screen.until(seconds = 1) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("plans" in Screen.waitFor(activity, "plans"))
    }

    @Test
    fun anArtifactLinkOpensItsPageToCommentReplyAndResolve() {
        val cy = server.addUser("cy@example.com", "cy-pw", "cy", "Cy Park")
        val plans = server.addConversation(server.addOrg("gamma", "Gamma", cy), "topic", "plans", cy)
        val api = Screen.api("cy@example.com", "cy-pw", "gamma")
        // The artifact id of the posted message; the test needs one, hence the non-null assertion.
        val artifact = runBlocking { api.messageArtifact(server.post(plans, cy, "Launch plan", null)) }!!
        val (activity, webView) = workspacePage()
        // A link to the artifact on a workspace page opens its page: its text, the editor and the hint.
        assertTrue(Shadows.shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(server.baseUrl().trimEnd('/') + "/artifact/$artifact")))
        assertTrue(Screen.waitFor(activity, "Select any passage to add a comment").containsAll(listOf("Launch plan", "Save comment")))
        fun comments() = runBlocking { api.artifactComments(artifact) }
        // A blank comment is not saved; a written one on a picked passage is, and shows in the list.
        Screen.press(activity, "Save comment")
        // Pumps the screen once, so any save the press triggered has time to reach the server
        // before the empty list is checked.
        Screen.text(activity)
        assertTrue(comments().isEmpty())
        ArtifactTest.drag(activity)
        Screen.type(activity, null, "Needs a date")
        Screen.press(activity, "Save comment")
        Screen.until(activity) { comments().size == 1 }
        assertEquals("Needs a date", comments().single().body)
        Screen.waitFor(activity, "Reply")
        Screen.press(activity, "Reply")
        // The reply field is tagged with the comment's id, so the reply goes under that one
        // comment.
        Screen.type(activity, "comment.reply." + comments().single().commentId, "May 12")
        Screen.press(activity, "Send")
        Screen.until(activity) { comments().single().replies.isNotEmpty() }
        assertTrue(Screen.waitFor(activity, "cy: May 12").contains("cy: May 12"))
        // Sent, it can be resolved.
        ArtifactTest.confirm(activity, "Send comments")
        Screen.until(activity) { "Send comments" !in Screen.text(activity) }
        Screen.press(activity, "Resolve")
        // Resolving is polled on the server, then the page's count of resolved comments must show
        // it.
        Screen.until(activity) { comments().single().isResolved() }
        assertTrue(comments().single().isResolved())
        assertTrue(Screen.waitFor(activity, "1 resolved").contains("1 resolved"))
    }

    @Test
    fun aMentionPickedInTheComposerShowsAsOneIsDeletedWholeAndIsSent() {
        val activity = start()
        Screen.type(activity, "email", "ana@example.com")
        Screen.type(activity, "password", "ana-password")
        Screen.press(activity, "Sign in")
        Screen.waitFor(activity, "general")
        Screen.press(activity, "general")
        Screen.waitFor(activity, "Welcome to the general channel")
        // Types a partial handle, waits up to ten seconds for the member suggestion tagged
        // composer.mention.ben and taps it.
        fun pick() {
            Screen.type(activity, "composer.input", "Hi @be")
            val end = System.currentTimeMillis() + 10_000
            while (Screen.nodes(activity).none { it.config.getOrNull(SemanticsProperties.TestTag) == "composer.mention.ben" } && System.currentTimeMillis() < end) Thread.sleep(20)
            Screen.pressTag(activity, "composer.mention.ben")
        }
        pick()
        // The field holds "@ben " and shows the mention as one, with the member's name.
        assertTrue(Screen.waitFor(activity, "Hi @Ben Ode ").contains("Hi @Ben Ode "))
        // Setting the field to its raw text keeps the mention, which is still drawn with the
        // member's name.
        Screen.type(activity, "composer.input", "Hi @ben")
        assertTrue(Screen.waitFor(activity, "Hi @Ben Ode").contains("Hi @Ben Ode"))
        // A backspace into the mention removes it whole.
        Screen.type(activity, "composer.input", "Hi @be")
        assertTrue(Screen.waitFor(activity, "Hi ").contains("Hi "))
        pick()
        Screen.type(activity, "composer.input", "Hi @ben see the plan")
        assertTrue(Screen.waitFor(activity, "Hi @Ben Ode see the plan").contains("Hi @Ben Ode see the plan"))
        Screen.pressTag(activity, "composer.send")
        val api = Screen.api("ana@example.com", "ana-password")
        val general = runBlocking { api.conversations() }.first { it.title == "general" }.id
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { api.messages(general, 10) }.messages.none { it.body.startsWith("Hi") } && System.currentTimeMillis() < end) Screen.text(activity)
        // The sent body holds the raw handle, not the display name drawn in the field.
        assertEquals("Hi @ben see the plan", runBlocking { api.messages(general, 10) }.messages.last().body)
    }
}
