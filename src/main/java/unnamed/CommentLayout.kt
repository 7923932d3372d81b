/*
 * An artifact laid out with its comments: the displayed pieces, whether a leading heading was
 * lifted out as the title, and where each comment's number sits (placements: the comment and the
 * item and position of its number), worked out when first read.
 */
package unnamed

class CommentLayout(val pieces: List<ContentPiece>, val titleLifted: Boolean) {
    class Placement(val id: Int, val key: String)

    val placements: Lazy<List<Placement>> = lazy {
        pieces.flatMap { piece ->
            piece.selections().flatMap { item ->
                item as SelectionItem
                item.inserts.map { span -> Placement((span as InsertSpan).tag, "${item.id}:${span.start}") }
            }
        }
    }
}
