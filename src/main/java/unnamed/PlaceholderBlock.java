/*
 * A placeholder paragraph (class "placeholder"): its inline nodes, possibly none.
 */
package unnamed;

import java.util.List;

public final class PlaceholderBlock extends ContentBlock {
    public final List inlines;

    public PlaceholderBlock(List inlines) {
        this.inlines = inlines;
    }
}
