/*
 * A comment's number shown after the end of its quote: the comment, its number and the
 * plain-text position (exclusive end) where it goes.
 */
package unnamed;

public final class EndMarker {
    public final int commentId;
    public final int number;
    public final int end;

    public EndMarker(int commentId, int number, int end) {
        this.commentId = commentId;
        this.number = number;
        this.end = end;
    }
}
