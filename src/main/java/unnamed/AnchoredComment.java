/*
 * A comment's place in the artifact as the screen shows it: a ResolvedAnchor plus whether its
 * highlight counts as replied.
 */
package unnamed;

import java.util.List;

public final class AnchoredComment {
    public final int commentId;
    public final boolean resolved;
    public final boolean anchored;
    public final Integer number;
    public final List ranges;
    public final boolean replied;
    public final String cellId;

    public AnchoredComment(int commentId, boolean resolved, boolean anchored, Integer number, List ranges, boolean replied, String cellId) {
        this.commentId = commentId;
        this.resolved = resolved;
        this.anchored = anchored;
        this.number = number;
        this.ranges = ranges;
        this.replied = replied;
        this.cellId = cellId;
    }
}
