/*
 * A highlight over displayed characters start (inclusive) to end (exclusive) of one
 * SelectionItem, for a comment, replied or not.
 */
package unnamed;

public final class HighlightSpan {
    public final int start;
    public final int end;
    public final int commentId;
    public final boolean replied;

    public HighlightSpan(int start, int end, int commentId, boolean replied) {
        this.start = start;
        this.end = end;
        this.commentId = commentId;
        this.replied = replied;
    }
}
