/*
 * ApiService against the running server stand-in: signing in, reading a workspace, writing to it,
 * search, uploads and the errors each failure becomes.
 */
package unnamed

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import server.ChatServer

class ApiServiceTest {
    private val f = ServerFixture()

    @After
    fun stop() = f.stop()

    /**
     * Runs the block and returns what it throws if that is a T; any other throwable is rethrown. T
     * is reified so that `e is T` can check the type at run time.
     */
    private inline fun <reified T : Throwable> thrown(block: () -> Unit): T {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return e
            throw e
        }
        fail("expected " + T::class.java.simpleName)
        // fail always throws. This line only satisfies the compiler, because fail is declared to
        // return normally.
        throw AssertionError()
    }

    @Test
    fun signInGivesTokenRejectsWrongPasswordRateLimitsAndLogsOut() = runBlocking {
        val anon = f.anonymous()
        val wrong = thrown<ServerException> { runBlocking { anon.login("ana@example.com", "nope") } }
        assertEquals("That email and password don't match.", wrong.message())
        val token = anon.login("ana@example.com", "ana-pw")
        // A token lives 720 hours, which is 30 days, and is 48 characters long.
        assertEquals(720, token.ttlHours)
        assertEquals(48, token.token.length)
        // These failed attempts are for ben. runCatching swallows each one, and afterwards even
        // ben's right password is refused with the single RateLimited object.
        repeat(ChatServer.MAX_FAILED_LOGINS) { runCatching { anon.login("ben@example.com", "x") } }
        assertSame(RateLimited, thrown<ApiError> { runBlocking { anon.login("ben@example.com", "ben-pw") } })

        val api = ApiService(token.token, "acme", "test-agent", HttpClient())
        assertEquals("acme", api.boot().orgSlug)
        api.logout()
        assertSame(SessionExpired, thrown<ApiError> { runBlocking { api.boot() } })
        // Logging out twice is harmless: a revoked token counts as logged out.
        api.logout()
    }

    @Test
    fun readsTheWorkspaceIntoTheModels() = runBlocking {
        // Five top-level messages from ben. The ids list holds them oldest first, so ids[1] is
        // "note 2".
        val ids = (1..5).map { f.server.post(f.general, f.ben, "note $it", null) }
        // A thread reply under "note 2". As the newest message, it becomes the head of both boot
        // and the message page.
        val reply = f.server.post(f.general, f.ana, "reply to note 2", ids[1])
        val api = f.signIn()

        val boot = api.boot()
        assertEquals(listOf("general", "random", "Ben Ode"), boot.conversations.map { it.title })
        assertEquals(ChannelType.HUMAN, boot.conversations[2].kind)
        assertEquals(reply, boot.head)
        assertEquals("Ana Lima", boot.me.name)
        assertEquals(2, api.meta().memberCount)
        assertEquals(listOf("ana", "ben"), api.people().people.map { it.handle })

        val last = api.messages(f.general.id, 2)
        // The page holds the last two top-level messages, oldest first. The thread reply is left
        // out of the channel's page.
        assertEquals(listOf("note 4", "note 5"), last.messages.map { it.body })
        assertEquals(reply, last.head)
        // beforeId is exclusive: it gives the two messages before "note 4", which are notes 2 and
        // 3.
        assertEquals(listOf("note 2", "note 3"), api.messages(f.general.id, 2, beforeId = ids[3]).messages.map { it.body })
        // aroundId with a limit of 3 centres on "note 3" and gives one message on each side.
        assertEquals(listOf("note 2", "note 3", "note 4"), api.messages(f.general.id, 3, aroundId = ids[2]).messages.map { it.body })
        assertEquals(1, api.messages(f.general.id, 5).messages.first { it.id == ids[1] }.threadReplies)

        val thread = api.threads().single()
        assertEquals(ids[1], thread.root.id)
        assertEquals(1, thread.replies)
        assertEquals(listOf("reply to note 2"), api.thread(ids[1], 10, null).messages.map { it.body })
        assertEquals(ids[1], api.threadReplies(reply).root?.id)

        val catchUp = api.catchUp(2, null).conversations.single()
        // Five unread counts only the top-level notes. The page holds the first two of them,
        // leaving moreCount = 5 - 2 = 3.
        assertEquals(5, catchUp.unreadCount)
        assertEquals(listOf("note 1", "note 2"), catchUp.messages.map { (it as ChatMessage).body })
        assertEquals(3, catchUp.moreCount)
        assertEquals(reply, api.pollHeads().heads[f.general.id])
        // Syncing from the cursor at "note 3" returns "note 4", "note 5" and the reply. The cursor
        // moves to the reply.
        val sync = api.updates(SyncCursors(ids[2], 0, 0, 0, 0), null)
        assertEquals(3, sync.messages.size)
        assertEquals(reply, sync.cursor)
    }

    @Test
    fun writesShowInTheNextRead() = runBlocking {
        val api = f.signIn()
        val root = api.sendMessage(f.general.id, "plan for friday", "n-1", null, false)!!
        // Sending again with the same nonce (a retry) gives the same message, not a second one.
        assertEquals(root, api.sendMessage(f.general.id, "plan for friday", "n-1", null, false))
        val reply = api.sendMessage(f.general.id, "sounds good", "n-2", root, false)!!
        // The second emoji is added and then removed, so only the first one is left on the
        // message.
        api.react(root, "👍", true)
        api.react(root, "🎉", true)
        api.react(root, "🎉", false)
        api.starConversation(f.general.id, true)
        api.mute(f.random.id, true)
        api.draft(f.dm.id, "half a thought")
        val ben = f.signIn("ben@example.com", "ben-pw")
        // ben has one unread message although two were sent: the thread reply does not count.
        // Marking the reply as seen brings the count to 0.
        assertEquals(1, ben.conversations().first { it.id == f.general.id }.unread)
        ben.seen(f.general.id, reply)

        val page = api.messages(f.general.id, 10).messages
        assertEquals(listOf("plan for friday"), page.map { it.body })
        val reactions = page[0].reactions.map { it as Reaction }
        assertEquals(listOf("👍"), reactions.map { it.emoji })
        assertTrue(reactions[0].mine)
        assertEquals(listOf(reply), api.thread(root, 10, null).messages.map { it.id })
        val convs = api.conversations().associateBy { it.id }
        assertTrue(convs.getValue(f.general.id).starred)
        assertTrue(convs.getValue(f.random.id).muted)
        assertEquals("half a thought", convs.getValue(f.dm.id).draft)
        assertEquals(0, ben.conversations().first { it.id == f.general.id }.unread)

        val deliverAt = api.remind(f.general.id, "call Ben", null, "2030-01-02T09:00", "Europe/Madrid")
        // 09:00 in Europe/Madrid in January is UTC+1, so the reminder is delivered at 08:00Z.
        assertEquals("2030-01-02T08:00:00Z", deliverAt)
        val reminder = api.reminders(f.general.id).single()
        assertEquals("call Ben", reminder.body)
        api.reminderCancel(reminder.id.toInt())
        assertTrue(api.remindersMine().isEmpty())

        // The server echoes the time in full form, with seconds added.
        assertEquals("2030-03-01T10:00:00Z", api.scheduleMessage(f.random.id, "later one", "2030-03-01T10:00Z", null, false))
        api.scheduleMessage(f.random.id, "later two", "2030-03-02T10:00Z", null, false)
        // Destructuring needs at least two scheduled messages. They come back in the order they
        // were created.
        val (one, two) = api.scheduledMessages()
        api.scheduledMessageCancel(one.id)
        api.scheduledMessageSendNow(two.id)
        assertTrue(api.scheduledMessages().isEmpty())
        // Only the message sent at once reaches the conversation; the cancelled one never does.
        assertEquals(listOf("later two"), api.messages(f.random.id, 10).messages.map { it.body })
        // The cancelled one is gone: cancelling again is refused with the server's reason.
        assertEquals("not_found", thrown<ServerException> { runBlocking { api.scheduledMessageCancel(one.id) } }.message)
    }

    @Test
    fun searchFindsByTextWithTheClientsFilters() = runBlocking {
        f.server.post(f.general, f.ben, "Quarterly report draft", null)
        f.server.post(f.general, f.ana, "the REPORT is late", null)
        f.server.post(f.random, f.ben, "report on lunch", null)
        f.server.post(f.random, f.ben, "unrelated", null)
        val api = f.signIn()
        val noFilter = SearchFilter(null, null, null, null)
        // The match ignores case, so "REPORT" counts. "unrelated" is the only post left out.
        assertEquals(3, api.search("report", noFilter).items.size)
        // Filtering by ben's handle leaves his two report posts, newest first.
        assertEquals(listOf("report on lunch", "Quarterly report draft"), api.search("report", SearchFilter("ben", null, null, null)).items.map { it.title })
        assertEquals(2, api.search("report", SearchFilter(null, f.general.id.toLong(), null, null)).items.size)
        val today = LocalDate.now(ZoneId.of("UTC"))
        // A range from today to today, with UTC as the display zone for the day boundaries, keeps
        // all three posts. Starting the range tomorrow keeps none.
        assertEquals(3, api.search("report", SearchFilter(null, null, today, today), displayTimeZone = ZoneId.of("UTC")).items.size)
        assertTrue(api.search("report", SearchFilter(null, null, today.plusDays(1), null), displayTimeZone = ZoneId.of("UTC")).items.isEmpty())
        // An empty author is left out instead of matching nobody.
        assertEquals(3, api.search("report", SearchFilter("", null, null, null)).items.size)
        assertTrue(api.search("nothing like this", noFilter).items.isEmpty())
    }

    @Test
    fun artifactCommentsAreAddedResolvedAndReadBack() = runBlocking {
        val api = f.signIn()
        val message = api.sendMessage(f.general.id, "Launch plan", "a-1", null, false)!!
        // Asking for a message's artifact creates one on the first call; the id comes back
        // nullable.
        val id = api.messageArtifact(message)!!
        // Asking again for the same message gives the same artifact.
        assertEquals(id, api.messageArtifact(message))
        val revision = api.artifact(id, null)
        assertEquals("Launch plan", revision.title)
        assertEquals(1, revision.shownVersion)
        assertEquals("<p>Launch plan</p>", revision.html)
        assertEquals(1, (revision.versions.single() as VersionEntry).number)

        // Each comment passes its quoted words with the text before and after them. Together these
        // rebuild "Launch plan". The second comment also carries an anchor type and its data.
        api.artifactComment(id, 1, "Launch", "", " plan", "Which date?", null, null)
        api.artifactComment(id, 1, "plan", "Launch ", "", "Add owners", "cell", "r1c1")
        val (first, second) = api.artifactComments(id)
        assertEquals("Which date?", first.body)
        assertEquals("Launch", first.quote)
        assertEquals("pending", first.status)
        // anchor_data is read from the comment's raw JSON.
        assertEquals("r1c1", second.json["anchor_data"].asString())
        // A comment is resolved once it is sent.
        api.postAction("/api/send-comments", mapOf("artifact_id" to "$id"))
        api.resolveComment(first.commentId)
        // Only the first comment was resolved; the second stays open.
        assertEquals(listOf(true, false), api.artifactComments(id).map { it.isResolved() })
        // A comment on a version that doesn't exist is refused with the server's reason.
        assertEquals("That version doesn't exist.", thrown<ServerException> { runBlocking { api.artifactComment(id, 7, "", "", "", "x", null, null) } }.message)
    }

    @Test
    fun uploadStoresTheFileAndItsMessageListsIt() = runBlocking {
        val api = f.signIn()
        // The file is 9 + 9 = 18 bytes, which is the size the file view reports.
        val file = File.createTempFile("upload", ".txt").apply { writeText("line one\nline two\n"); deleteOnExit() }
        // A name with folders in it is cut to its last segment.
        val reply = api.uploadFile(f.general.id, file, "../notes/minutes.txt", "text/plain", "minutes", "u-1", null, false)
        val fileId = reply["file_id"].asInt()!!
        assertEquals("line one\nline two\n", String(f.server.storedFile(fileId)))
        val message = api.messages(f.general.id, 5).messages.single()
        assertEquals("minutes", message.body)
        // The attachment path is built from the file id and the shortened name.
        assertEquals("/files/$fileId/minutes.txt", message.attachmentPath)
        val listed = api.fileView().single()
        assertEquals("minutes.txt", listed.name)
        assertEquals(18, listed.size)
        assertEquals(message.id, listed.messageId)
    }

    @Test
    fun failuresBecomeTheNamedErrors() = runBlocking {
        val api = f.signIn()
        // A made-up token fails with the same SessionExpired object that a logged-out token gives.
        assertSame(SessionExpired, thrown<ApiError> { runBlocking { ApiService("not-a-token", "acme", "t", HttpClient()).boot() } })
        val missing = thrown<HttpException> { runBlocking { api.artifactDiff(999, 1, 2) } }
        assertEquals(404, missing.code)
        assertEquals("Artifact not found.", missing.message())
        assertEquals("Type a message first.", thrown<ServerException> { runBlocking { api.sendMessage(f.general.id, " ", "n", null, false) } }.message)
        api.archiveChannel(f.random.id, true)
        val file = File.createTempFile("upload", ".bin").apply { deleteOnExit() }
        assertEquals("This conversation is archived.", thrown<ServerException> { runBlocking { api.uploadFile(f.random.id, file, "a.bin", "application/octet-stream", "", "u", null, false) } }.message)
        // A missing profile and a missing message context come back as null instead of throwing.
        assertNull(api.profile("nobody"))
        assertNull(api.messageContext(123456))

        // Binding port 0 on loopback picks a free port. `use` closes the socket, so nothing is
        // listening there anymore.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // baseUrl is shared, so the existing client now sends its requests to the closed port. A
        // connection failure becomes the ErrorKind object.
        HttpRequest.baseUrl = "http://127.0.0.1:$closedPort"
        assertSame(ErrorKind, thrown<ApiError> { runBlocking { api.boot() } })
    }
}
