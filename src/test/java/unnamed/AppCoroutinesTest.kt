/*
 * The app's own coroutines against the server stand-in, checked in what the server then holds:
 * a conversation the server refuses (CreateConversationCoroutine), starring one from the panel's
 * header (jw through MessageForwarder), scheduling a message (scheduleMessage), ending a voice
 * recording at its time limit (watchRecordingLimit), and the other coroutines' jobs.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppCoroutinesTest {
    private val f = ServerFixture()
    /**
     * The workspace acts as ana, using the token from an anonymous login against f. The login is
     * wrapped in runBlocking because a property initializer does not run in a coroutine.
     */
    private val workspace = WorkspaceSync("acme", "Acme", "ana", runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
    /**
     * ben is a second signed-in client. The recording test reads the conversation through it to
     * see what ana's upload produced.
     */
    private val ben = f.signIn("ben@example.com", "ben-pw")

    @After
    fun stop() {
        // OrgManager.lastUsername and Navigator._events are global state that the coroutines write
        // to. Clearing them after each test keeps one test's values from reaching the next;
        // messageless tests such as the refused conversation assert that _events is still null.
        OrgManager.lastUsername.value = null
        Navigator._events.value = null
        f.stop()
    }

    @Test
    fun aRefusedConversationShowsTheServersError() = runBlocking {
        val error = mutableStateOf<String?>(null)
        // busy starts true, so the later assertFalse proves the coroutine cleared it even though
        // the request failed.
        val busy = mutableStateOf(true)
        // A name of a single space is blank, which the server refuses.
        CreateConversationCoroutine(workspace, NewConversationRequest(" ", emptyList(), null, null), error, busy).invoke()
        assertEquals("A name is needed.", error.value)
        // The server's message reaches both the local error state and the workspace's error state.
        assertEquals("A name is needed.", workspace.errorState.value?.message())
        assertFalse(busy.value)
        // A fresh client still sees three conversations, so nothing was created. No navigation
        // event was published either.
        assertEquals(3, f.signIn().conversations().size)
        assertNull(Navigator._events.value)
    }

    @Test
    fun starsTheConversationFromItsHeader() = runBlocking {
        val header = jw(workspace, f.general.id)
        header.setStarred(true)
        // The notice is set after work posted to the main looper. The loop idles Robolectric's
        // main looper and checks every 20 ms, failing once 5 seconds pass.
        withTimeout(5_000) { while (header.notice.value == null) { ShadowLooper.idleMainLooper(); delay(20) } }
        assertEquals("Starred", header.notice.value)
        assertTrue(f.signIn().conversations().single { it.id == f.general.id }.starred)
    }

    @Test
    fun schedulesTheDraftAndClearsIt() = runBlocking {
        val toChannel = mutableStateOf(true)
        // The draft has a trailing space that the body passed in lacks. The later empty check
        // shows the draft is cleared whatever its exact text.
        val draft = mutableStateOf(DraftText("see you at noon "))
        val at = "2030-01-02T12:00"
        scheduleMessage(workspace, f.general.id, "see you at noon", at, null, toChannel, "Jan 2, 12:00", draft)
        assertEquals(listOf("see you at noon"), workspace.api.scheduledMessages().map { it.body })
        assertEquals("", draft.value.content.text)
        // The confirmation goes into OrgManager.lastUsername and is built from the label argument:
        // "Jan 2, 12:00" gives "Scheduled to send Jan 2, 12:00."
        assertEquals("Scheduled to send Jan 2, 12:00.", OrgManager.lastUsername.value)

        // "not a time" cannot be scheduled. The count stays at 1, and lastUsername is overwritten
        // with text that does not start with "Scheduled".
        scheduleMessage(workspace, f.general.id, "too late", "not a time", null, toChannel, "never", draft)
        assertEquals(1, workspace.api.scheduledMessages().size)
        assertFalse(OrgManager.lastUsername.value!!.startsWith("Scheduled"))
    }

    @Test
    fun endsTheRecordingAtItsLimitAndSendsIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The session, API key, upload registry and outbox are set globally for ana so the
        // recording's send has a session and outbox to go through. OrgManager.logout at the end
        // undoes the session.
        WorkFixture.init(context)
        OrgManager.session = UserSession(context, 0)
        OrgManager.session.setApiKey(workspace.apiKey)
        OutboxManager.uploadRegistry = SenderRegistry(13)
        OutboxManager.openOutbox(context, "ana")
        val running = mutableStateOf(true)
        val elapsed = mutableStateOf(0L)
        val state = mutableStateOf<Any?>("recording")
        val stopped = mutableListOf<VoiceRecording>()
        val file = java.io.File(context.cacheDir, "voice.m4a").apply { writeText("voice") }
        // The start time is 300 000 ms in the past, so the elapsed time already meets that figure
        // when watchRecordingLimit first measures it.
        val recording = VoiceRecording(null, file, System.currentTimeMillis() - 300_000L)
        watchRecordingLimit(
            recording, running, elapsed, context, workspace, f.general.id, null,
            RecordingCallback { stopped.add(it) }, workspace.scope, state,
        )
        assertTrue(elapsed.value >= 300_000L)
        // The stop callback ran exactly once, with this same recording. running is then false and
        // the "recording" state is cleared to null.
        assertEquals(listOf(recording), stopped)
        assertFalse(running.value)
        assertNull(state.value)
        // The upload finishes asynchronously. The loop polls ben's newest 5 messages until one
        // carries an attachment path, waiting up to 30 seconds.
        withTimeout(30_000) { while (ben.messages(f.general.id, 5).messages.none { it.attachmentPath != null }) delay(20) }
        OrgManager.logout()
    }

    @Test
    fun marksASavedMessageDoneAndReloadsItsThread() = runBlocking {
        val root = f.server.post(f.general, f.ben, "todo", null)
        f.server.post(f.general, f.ben, "reply", root)
        workspace.api.saveMessage(root, true)
        val thread = DeduplicatedItemState()
        val holder = mutableStateOf<Any?>(null)
        // The same holder fills three state slots, since only the thread is checked here.
        CacheSyncContinuation(workspace, root, false, thread, holder, holder, kotlinx.coroutines.flow.MutableStateFlow(null), holder).invoke(this)
        assertEquals(listOf(root), workspace.api.saved(true).map { it.id })
        // The thread was reloaded with root as its header and the reply as its only item.
        assertEquals(root, thread.current.value.let { (it as ItemPage).header.id })
        assertEquals(listOf("reply"), (thread.current.value as ItemPage).items.map { (it as ChatMessage).body })
    }

    @Test
    fun createsAChannelFromItsNameAndPublishesTheEvent() = runBlocking {
        val events = mutableListOf<Any>()
        // The Unconfined dispatcher starts the collector at once on this thread, so it is already
        // collecting before PageLoadContinuation emits.
        val collecting = launch(kotlinx.coroutines.Dispatchers.Unconfined) { AppState.events.collect { events.add(it) } }
        val error = mutableStateOf<Any?>(null)
        val busy = mutableStateOf(true)
        var done = 0
        PageLoadContinuation(true, workspace, "ops", ActionCallback { done++ }, error, busy).invoke(this)
        val made = f.signIn().conversations().single { it.title == "ops" }
        // Exactly one event was collected, carrying the id of the conversation just created.
        assertEquals(listOf(MessageSentEvent(null, made.id, null)), events)
        assertEquals(1, done)
        assertFalse(busy.value)

        // busy is set true again so the second run must clear it too.
        busy.value = true
        PageLoadContinuation(true, workspace, " ", ActionCallback { done++ }, error, busy).invoke(this)
        assertEquals("A name is needed.", error.value)
        // With a blank name the callback is not called, so done stays at 1.
        assertEquals(1, done)
        assertFalse(busy.value)
        // The collector never finishes on its own, and runBlocking waits for its children, so it
        // must be cancelled.
        collecting.cancel()
    }

    @Test
    fun updateLoopHandsEachRunsUpdatesToTheMapper() = runBlocking {
        // The channel is unlimited, so every send returns at once without waiting for the loop.
        val updates = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
        val seen = mutableListOf<Any?>()
        val pipeline = UpdatePipeline(updates, object : Mapper {
            override fun invoke(value: Any?): Any? = seen.add((value as Update).value)
        })
        val loop = launch { PipelineStepContinuation(pipeline).invoke(this) }
        // There are two runs. Started, 1, 2 and a Failure make the first; Started, 3 and a
        // ResultValue make the second.
        updates.send(Started)
        updates.send(Update(1))
        updates.send(Update(2))
        updates.send(Failure(IllegalStateException("gone")))
        updates.send(Started)
        updates.send(Update(3))
        updates.send(ResultValue(null))
        // The wait ends once three values have reached the mapper and the pipeline reports it is
        // no longer running.
        withTimeout(5_000) { while (seen.size < 3 || pipeline.running.value) delay(10) }
        assertEquals(listOf<Any?>(1, 2, 3), seen)
        // The first run's failure is still held after the second run ends.
        assertEquals("gone", pipeline.lastFailure.value?.message)
        loop.cancel()
    }

    @Test
    fun messageActionMarksTheConversationSeen() = runBlocking {
        val id = f.server.post(f.general, f.ben, "read me", null)
        val succeeded = mutableStateOf(false)
        MessageActionCoroutine(succeeded, id, workspace, f.general.id, null).invoke()
        assertTrue(succeeded.value)
        assertEquals(id, f.signIn().conversations().single { it.id == f.general.id }.seenMsgId)
        // ValueLoader fills the workspace's conversation state, which then holds the posted
        // message.
        ValueLoader(0, workspace, workspace.api.conversations().single { it.id == f.general.id }).load()
        assertEquals(listOf("read me"), workspace.conversationState(f.general.id).messages().map { it.body })
    }

    @Test
    fun loadsTheNewestPageIntoTheConversationAndReportsItSeen() = runBlocking {
        val ids = (1..3).map { f.server.post(f.general, f.ben, "m$it", null) }
        val state = workspace.conversationState(f.general.id)
        // loading is set true first so the assertFalse below proves LoadCoroutine cleared it.
        state.setLoading(true)
        LoadCoroutine(workspace, f.general.id, null, state, null).invoke(null)
        assertEquals(listOf("m1", "m2", "m3"), state.messages().map { it.body })
        assertFalse(state.loading.value)
        // All three messages fit in one page, so hasOlder is false. The cursor's oldestId is the
        // first post, and the conversation is reported seen up to the last post.
        assertFalse(state.hasOlder.value)
        assertEquals(ids.first(), workspace.pagingCursor.oldestId)
        assertEquals(ids.last(), f.signIn().conversations().single { it.id == f.general.id }.seenMsgId)
    }

    @Test
    fun refreshLauncherLoadsTheWorkspaceAndClearsItsFlag() = runBlocking {
        val flag = Account<Any?>(false)
        // coroutineScope returns only after every coroutine FlagLauncher starts in it has
        // finished, so the checks below see the completed load.
        kotlinx.coroutines.coroutineScope { FlagLauncher(this, flag, workspace, 0).invoke() }
        assertEquals(false, flag.value)
        assertEquals(listOf("general", "random", "Ben Ode"), workspace.conversations().map { it.title })
        assertEquals(listOf("ana", "ben"), workspace.members().map { it.handle })
    }
}
