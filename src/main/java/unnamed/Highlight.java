/*
 * A comment's highlight over the artifact's plain text: its ranges (inclusive IntRanges) and
 * whether it is replied.
 */
package unnamed;

import java.util.List;

public final class Highlight {
    public final int commentId;
    public final List ranges;
    public final boolean replied;

    public Highlight(int commentId, List ranges, boolean replied) {
        this.commentId = commentId;
        this.ranges = ranges;
        this.replied = replied;
    }
}
