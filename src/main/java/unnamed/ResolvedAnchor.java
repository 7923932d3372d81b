/*
 * Where one comment was found: whether it is resolved and anchored, its number among the open
 * comments (null when resolved), its plain-text ranges and its cell id (null unless a cell).
 */
package unnamed;

import java.util.List;

public final class ResolvedAnchor {
    public final int commentId;
    public final boolean resolved;
    public final boolean anchored;
    public final Integer number;
    public final List ranges;
    public final String cellId;

    public ResolvedAnchor(int commentId, boolean resolved, boolean anchored, Integer number, List ranges, String cellId) {
        this.commentId = commentId;
        this.resolved = resolved;
        this.anchored = anchored;
        this.number = number;
        this.ranges = ranges;
        this.cellId = cellId;
    }
}
