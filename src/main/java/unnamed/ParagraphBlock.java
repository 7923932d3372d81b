/*
 * A paragraph: its inline nodes, and gap when its class names "gap".
 */
package unnamed;

import java.util.List;

public final class ParagraphBlock extends ContentBlock {
    public final List inlines;
    public final boolean gap;

    public ParagraphBlock(List inlines, boolean gap) {
        this.inlines = inlines;
        this.gap = gap;
    }

    public ParagraphBlock(List inlines) {
        this(inlines, false);
    }
}
