/*
 * The artifact's layout passes on their own: a revision's HTML parsed into content and plain
 * text, and comments anchored in it (quotes, shared quotes, cells, resolved and unmatched
 * comments) with the pieces built around them, as rich and as plain text.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ArtifactLayoutTest {
    private fun comment(id: Int, quote: String, status: String = "open", kind: String? = null, data: String? = null) =
        ThreadComment(JsonElement.of(mapOf("id" to id, "quote" to quote, "status" to status, "anchor_kind" to kind, "anchor_data" to data)))

    private fun texts(layout: CommentLayout) = layout.pieces.map { (it as TextItem).kind to it.selection.text }

    @Test
    fun anchorsCommentsAndLaysOutTheirNumbers() = runBlocking {
        val info = ArtifactInfo(JsonElement.of(mapOf("artifact" to mapOf("id" to 1, "kind" to "md"), "html" to "<h3>Plan</h3><!-- draft --><p>Ship &amp; test</p><pre>a\nb</pre>")))
        val (selection, draft) = fetchRevisionPair(info)
        assertEquals("PlanShip & testa\nb", draft.text)
        val comments = listOf(
            comment(1, "test"),
            comment(2, "Ship", status = "resolved"),
            comment(3, "test", status = "replied"),
            comment(4, "", kind = "cell", data = "r1c1"),
            comment(5, "", kind = "cell", data = "r9c9"),
            comment(6, "missing"),
        )
        val (positions, layout) = layoutComments(comments, draft, selection, setOf("r1c1"), true, false)
        val anchors = positions.values.map { it as AnchoredComment }
        // Resolved comments are neither numbered nor anchored; a shared quote anchors without ranges.
        assertEquals(listOf(1, null, 2, 3, 4, 5), anchors.map { it.number })
        assertEquals(listOf(true, false, true, true, false, false), anchors.map { it.anchored })
        assertEquals(listOf(listOf(11..14), emptyList(), emptyList()), anchors.take(3).map { it.ranges })
        assertEquals(listOf(null, null, null, "r1c1", null, null), anchors.map { it.cellId })
        // A leading heading becomes the title; the number follows the quote in its paragraph.
        layout!!
        assertEquals(true, layout.titleLifted)
        assertEquals(
            listOf(BlockKind.TITLE to "Plan", BlockKind.PARAGRAPH to "Ship & test\u00a0\u202f1\u202f", BlockKind.CODE to "a\nb"),
            texts(layout),
        )
        assertEquals(listOf(1), layout.placements.value.map { it.id })

        // As plain text the heading stays and paragraphs show as code; without output only anchors.
        val plain = layoutComments(emptyList(), draft, selection, emptySet(), true, true).second!!
        assertEquals(listOf(BlockKind.HEADING, BlockKind.CODE, BlockKind.CODE), texts(plain).map { it.first })
        assertNull(layoutComments(comments, draft, selection, emptySet(), false, false).second)
    }
}
