/*
 * The artifact state (Text) against the server stand-in: a revision loads and is laid out, a
 * comment is added, replied to and resolved with the list reloaded after each action, and a later
 * load with the server gone shows what the cache holds.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArtifactStateTest {
    private val f = ServerFixture()

    @After
    fun stop() = f.stop()

    private fun texts(state: Text) =
        state.commentLayout.value!!.pieces.map { (it as TextItem).kind to it.selection.text }

    @Test
    fun loadsCommentsRepliesResolvesAndFallsBackToTheCache() = runBlocking {
        val token = f.anonymous().login("ana@example.com", "ana-pw").token
        val api = f.signIn()
        val message = api.sendMessage(f.general.id, "Launch</p><p>Ship the <b>beta</b>  in May.", "a-1", null, false)!!
        val id = api.messageArtifact(message)!!
        val state = Text(WorkspaceSync("acme", "Acme", "ana", token), id, f.general.id)

        state.loadArtifact(null)
        assertEquals(ArtifactKind.MARKDOWN, state.artifactKind)
        // One item a paragraph; whitespace runs show as one space.
        assertEquals(listOf(BlockKind.PARAGRAPH to "Launch", BlockKind.PARAGRAPH to "Ship the beta in May."), texts(state))
        assertTrue(state.comments.isEmpty())

        // A blank comment is refused: the pending edit stays and nothing is reloaded.
        state.setPendingEdit(EditTarget(0))
        try {
            state.createCommentAt(TextAnchor("the beta", "Ship ", " in"), state.selectedVersion, " ")
            fail("a blank comment was taken")
        } catch (e: ServerException) {
            assertEquals("Write a comment first.", e.message)
        }
        assertEquals(EditTarget(0), state.pendingEdit)

        state.createCommentAt(TextAnchor("the  beta", "Ship ", " in"), state.selectedVersion, "Which date?")
        assertNull(state.pendingEdit)
        val comment = state.comments.single()
        assertEquals(1, state.pendingCommentCount)
        // The quote matches with whitespace collapsed; its number follows the quote and its
        // highlight covers it in the paragraph's own positions, split where the bold run starts.
        val anchored = state.commentPositions.value[comment.commentId] as AnchoredComment
        assertEquals(listOf(11..14, 15..18), anchored.ranges)
        val paragraph = (state.commentLayout.value!!.pieces[1] as TextItem).selection
        assertEquals("Ship the beta\u00a0\u202f1\u202f in May.", paragraph.text)
        assertEquals(listOf(5 to 9, 9 to 13), paragraph.highlights.map { (it as HighlightSpan).start to it.end })

        state.replyToComment(comment.commentId, "June")
        assertEquals("June", (state.comments.single().replies.single() as ThreadReply).body)

        state.sendComments()
        state.resolveComment(comment.commentId)
        assertEquals(listOf(comment.commentId), state.resolvedComments.map { it.commentId })
        assertTrue(state.unresolvedComments.isEmpty())
        assertEquals("Ship the beta in May.", texts(state)[1].second)

        // With the server gone, a new state shows the cached revision and comments, no error.
        f.stop()
        val offline = Text(WorkspaceSync("acme", "Acme", "ana", token), id, f.general.id)
        offline.loadArtifact(null)
        assertTrue(offline.isFromCache.value)
        assertNull(offline.errorMessage.value)
        assertEquals(state.revision!!.contentHash, offline.revision!!.contentHash)
        assertTrue(offline.comments.single().isResolved())
        assertFalse(offline.isBusy.value)
    }
}
