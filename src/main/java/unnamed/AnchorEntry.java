/*
 * A comment as the anchoring pass reads it: id, status, anchor kind ("text", "cell" or
 * "region"), anchor data (a cell id; null without one) and quote.
 */
package unnamed;

public final class AnchorEntry {
    public final int commentId;
    public final String status;
    public final String kind;
    public final String data;
    public final String quote;

    public AnchorEntry(int commentId, String status, String kind, String data, String quote) {
        this.commentId = commentId;
        this.status = status;
        this.kind = kind;
        this.data = data;
        this.quote = quote;
    }
}
