/*
 * A numbered list: the first number and each item's inline nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class OrderedListBlock extends ContentBlock {
    public final int start;
    public final ArrayList items;

    public OrderedListBlock(int start, ArrayList items) {
        this.start = start;
        this.items = items;
    }
}
