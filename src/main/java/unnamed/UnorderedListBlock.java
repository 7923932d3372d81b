/*
 * A bulleted list: each item's inline nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class UnorderedListBlock extends ContentBlock {
    public final ArrayList items;

    public UnorderedListBlock(ArrayList items) {
        this.items = items;
    }
}
