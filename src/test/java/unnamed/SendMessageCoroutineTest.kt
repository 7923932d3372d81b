/*
 * The composer's send (SendMessageCoroutine kind 1) through the outbox to the server stand-in: a
 * text is queued and sent and the send hooks run; without a recipient nothing is sent and the
 * sending flag is cleared; a text the outbox can't save shows the notice and keeps the text.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SendMessageCoroutineTest {
    private val f = ServerFixture()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Starts true so each test can see whether the send cleared it.
     */
    private val sending = mutableStateOf<Any?>(true)
    private val text = mutableStateOf<Any?>("hello")
    private val failed = mutableStateOf<Any?>(null)
    private val notices = mutableListOf<String>()

    init {
        WorkFixture.init(context)
        // The session, its key and ana's outbox are all set up here, before any send runs.
        OrgManager.session = UserSession(context, 0)
        OrgManager.session.setApiKey(runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
        OutboxManager.uploadRegistry = SenderRegistry(13)
        OutboxManager.openOutbox(context, "ana")
    }

    @After
    fun stop() {
        OrgManager.logout()
        f.stop()
    }

    private fun send(org: String?) = runBlocking {
        val conversation = Conversation(JsonElement.parse("""{"id":${f.general.id},"kind":"topic","title":"general"}"""))
        val body = SendMessageCoroutine(
            emptyList<Any>(), Recipient(org), "hello", conversation, NoticeHost { notices.add(it) },
            sending, context, text, mutableStateOf(null), failed, null,
        )
        // Passes runBlocking's continuation into the call, so send gets the result directly or
        // waits until the call resumes it.
        suspendCoroutineUninterceptedOrReturn<Any?> { tk1.t(body, it) }
    }

    @Test
    fun queuesTheTextAndPublishesTheSentEvent() = runBlocking {
        send("acme")
        // Sending goes through the outbox and may finish after the call returns, so the test polls
        // ana's view of the last 5 messages in general every 20 ms, for up to 10 s.
        withTimeout(10_000) { while (f.signIn().messages(f.general.id, 5).messages.none { it.body == "hello" }) delay(20) }
        assertTrue(AppContext.getPrefs().getLong("last_sent_at", 0L) > 0L)
        // A successful send leaves the sending flag as it was.
        assertEquals(true, sending.value)

        send(null)
        assertEquals(false, sending.value)
        // The missing recipient brings no notice either.
        assertEquals(emptyList<String>(), notices)
    }

    @Test
    fun aTextTheOutboxCantSaveShowsTheNoticeAndKeepsTheText() {
        // A null outbox file leaves the outbox nowhere to save the text.
        OutboxManager.outboxFile = null
        send("acme")
        assertEquals(listOf("Hilo couldn't save the message on this phone. It wasn't sent."), notices)
        assertEquals(false, sending.value)
        assertEquals("hello", text.value)
        // The failed state goes from null to an empty list.
        assertEquals(emptyList<Any?>(), failed.value)
    }
}
