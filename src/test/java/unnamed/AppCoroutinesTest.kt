/*
 * The app's own coroutines against the server stand-in, checked in what the server then holds:
 * creating a conversation (CreateConversationCoroutine), starring one from the panel's header
 * (jw through MessageForwarder), scheduling a message (scheduleMessage) and ending a voice
 * recording at its time limit (watchRecordingLimit).
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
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
    private val workspace = WorkspaceSync("acme", "Acme", "ana", runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
    private val ben = f.signIn("ben@example.com", "ben-pw")

    @After
    fun stop() {
        OrgManager.lastUsername.value = null
        Navigator._events.value = null
        f.stop()
    }

    @Test
    fun createsAConversationAndOpensIt() = runBlocking {
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(true)
        CreateConversationCoroutine(workspace, NewConversationRequest("design", listOf("ben"), "Specs", "https://example.com/p.png"), error, busy).invoke()
        val made = ben.conversations().single { it.title == "design" }
        assertEquals(listOf("ana", "ben"), made.members.map { (it as JsonElement).asString() })
        assertEquals("Specs", made.json["description"].asString())
        assertEquals(made.id, workspace.conversations().single { it.title == "design" }.id)
        assertEquals(made.id, Navigator._events.value?.conversationId)
        assertNull(error.value)
        assertFalse(busy.value)

        busy.value = true
        CreateConversationCoroutine(workspace, NewConversationRequest(" ", emptyList(), null, null), error, busy).invoke()
        assertEquals("A name is needed.", error.value)
        assertEquals("A name is needed.", workspace.errorState.value?.message())
        assertFalse(busy.value)
    }

    @Test
    fun starsTheConversationFromItsHeader() = runBlocking {
        val header = jw(workspace, f.general.id)
        header.setStarred(true)
        withTimeout(5_000) { while (header.notice.value == null) { ShadowLooper.idleMainLooper(); delay(20) } }
        assertEquals("Starred", header.notice.value)
        assertTrue(f.signIn().conversations().single { it.id == f.general.id }.starred)
    }

    @Test
    fun schedulesTheDraftAndClearsIt() = runBlocking {
        val toChannel = mutableStateOf(true)
        val draft = mutableStateOf(DraftText("see you at noon "))
        val at = "2030-01-02T12:00"
        scheduleMessage(workspace, f.general.id, "see you at noon", at, null, toChannel, "Jan 2, 12:00", draft)
        assertEquals(listOf("see you at noon"), workspace.api.scheduledMessages().map { it.body })
        assertEquals("", draft.value.content.text)
        assertEquals("Scheduled to send Jan 2, 12:00.", OrgManager.lastUsername.value)

        scheduleMessage(workspace, f.general.id, "too late", "not a time", null, toChannel, "never", draft)
        assertEquals(1, workspace.api.scheduledMessages().size)
        assertFalse(OrgManager.lastUsername.value!!.startsWith("Scheduled"))
    }

    @Test
    fun endsTheRecordingAtItsLimitAndSendsIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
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
        val recording = VoiceRecording(null, file, System.currentTimeMillis() - 300_000L)
        watchRecordingLimit(
            recording, running, elapsed, context, workspace, f.general.id, null,
            RecordingCallback { stopped.add(it) }, workspace.scope, state,
        )
        assertTrue(elapsed.value >= 300_000L)
        assertEquals(listOf(recording), stopped)
        assertFalse(running.value)
        assertNull(state.value)
        withTimeout(30_000) { while (ben.messages(f.general.id, 5).messages.none { it.attachmentPath != null }) delay(20) }
        OrgManager.logout()
    }
}
