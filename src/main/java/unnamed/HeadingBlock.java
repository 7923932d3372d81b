/*
 * A heading: its level (3 to 6) and inline nodes.
 */
package unnamed;

import java.util.List;

public final class HeadingBlock extends ContentBlock {
    public final int level;
    public final List inlines;

    public HeadingBlock(int level, List inlines) {
        this.level = level;
        this.inlines = inlines;
    }
}
