/*
 * The conversation panel's message state against the server stand-in: the newest page, a page
 * around a message, a break where a page does not join the held ones, and the error of a
 * conversation that can't be had.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConversationStateTest {
    private val f = ServerFixture()

    @After
    fun stop() = f.stop()

    @Test
    fun pagesBreaksAndErrors() = runBlocking {
        val ids = (1..60).map { f.server.post(f.general, f.ben, "m$it", null) }
        val api = f.signIn()

        val state = ConversationState(api, f.general.id)
        state.load(null, ids[20])
        assertEquals(ids.takeLast(50), state.messageKeys().map { it.first })
        assertEquals(ids[20], state.unreadMarker.value)
        assertTrue(state.hasOlder.value)

        // Around the 10th message: 25 before it are asked for, 9 exist, so nothing older remains.
        val around = ConversationState(api, f.general.id)
        around.load(ids[9], null)
        assertEquals(ids.take(50), around.messageKeys().map { it.first })
        assertFalse(around.hasOlder.value)
        // 60 newer messages leave a gap after the held newest, which a break marks.
        val later = (1..60).map { f.server.post(f.general, f.ben, "n$it", null) }
        around.loadNewer()
        assertEquals(setOf(ids[49]), around.breakIds())
        assertEquals(later.last(), around.latestMessageId())
        assertTrue(around.error.value == null && around.isLoaded())
        // The page around an old message, below the held newest ones, leaves a break after its newest.
        val jump = ConversationState(api, f.general.id)
        jump.load(null, null)
        jump.load(ids[9], null)
        assertEquals(setOf(ids[49]), jump.breakIds())

        val missing = ConversationState(api, 9999)
        missing.load(null, null)
        assertTrue(missing.isLoaded() && missing.error.value!!.isUnavailable())
        assertEquals("Conversation not found.", missing.error.value!!.message())
    }
}
