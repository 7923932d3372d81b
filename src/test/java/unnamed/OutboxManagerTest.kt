/*
 * The outbox against the server stand-in: queued texts and files are persisted, sent through the
 * API and taken out once delivered; what can't be sent stays in the outbox file, marked failed,
 * and comes back when the file is opened again; a message left sending is checked with the server
 * and sent again.
 */
package unnamed

import android.net.Uri
import java.io.File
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
class OutboxManagerTest {
    private val f = ServerFixture()
    private val context = RuntimeEnvironment.getApplication()
    private val results = mutableListOf<Any?>()
    private val record = object : Action {
        override fun invoke(p1: Any?): Any? = synchronized(results) { results.add(p1) }
    }

    init {
        WorkFixture.init(context)
        OrgManager.session = UserSession(context, 0)
        OrgManager.session.setApiKey(runBlocking { f.anonymous().login("ana@example.com", "ana-pw") }.token)
        OutboxManager.uploadRegistry = SenderRegistry(13)
        OutboxManager.sentRegistry = SenderRegistry(14)
        OutboxManager.openOutbox(context, "ana")
    }

    @After
    fun stop() {
        OrgManager.logout()
        f.stop()
    }

    private fun waitUntil(check: () -> Boolean) = runBlocking {
        withTimeout(10_000) { while (!check()) delay(20) }
    }

    private fun bodies() = runBlocking { f.signIn().messages(f.general.id, 20).messages.map { it.body } }

    @Test
    fun sendsQueuedTextsAndFilesAndRemovesWhatWasDelivered() {
        OutboxManager.enqueueText("acme", f.general.id, "first", null, false, record)
        waitUntil { results.size == 1 && OutboxManager.pendingMessages.isEmpty() }
        OutboxManager.enqueueText("acme", f.general.id, "second", null, false, record)
        val file = File(context.cacheDir, "notes.txt").apply { writeText("the notes") }
        OutboxManager.enqueueFile(context, "acme", f.general.id, Uri.fromFile(file), "with notes", null, false, record, record)
        // A file that can't be read is handed back and never queued.
        val missing = Uri.fromFile(File(context.cacheDir, "gone.txt"))
        OutboxManager.enqueueFile(context, "acme", f.general.id, missing, "nothing", null, false, record, record)
        waitUntil { results.size == 4 && OutboxManager.pendingMessages.isEmpty() }
        assertEquals(listOf(true, true, true), results.filterIsInstance<Boolean>())
        assertEquals(missing, results.single { it is Uri })
        val sent = runBlocking { f.signIn().messages(f.general.id, 20).messages }
        assertEquals(setOf("first", "second", "with notes"), sent.map { it.body }.toSet())
        assertTrue(sent.single { it.body == "with notes" }.attachmentPath != null)
        assertEquals("[]", OutboxManager.outboxFile!!.readText())
    }

    @Test
    fun keepsWhatCantBeSentAndResendsWhatTheServerDoesNotKnow() {
        OutboxManager.uploadRegistry = null
        OutboxManager.enqueueText("acme", f.general.id, "offline", null, false, record)
        waitUntil { OutboxManager.pendingMessages.singleOrNull()?.status == MessageStatus.FAILED }
        assertEquals("Sign in again to send.", OutboxManager.pendingMessages.single().error)
        // Another user's outbox, then this one again: the failed message is read back from its file.
        OutboxManager.openOutbox(context, "ben")
        assertTrue(OutboxManager.pendingMessages.isEmpty())
        OutboxManager.openOutbox(context, "ana")
        waitUntil { OutboxManager.pendingMessages.singleOrNull()?.error == "Sign in again to send." }

        // A message left sending when the app stopped: the server doesn't know it, so it goes again.
        val left = OutboxMessage("nonce-1", "acme", f.general.id, "left sending", null, false, null)
        File(context.filesDir, "outbox-ben.json").writeText("[" + left.toJson() + ", {\"id\": 5}]")
        OutboxManager.uploadRegistry = SenderRegistry(13)
        OutboxManager.openOutbox(context, "ben")
        waitUntil { OutboxManager.pendingMessages.isEmpty() }
        assertTrue(bodies().contains("left sending"))
    }
}
