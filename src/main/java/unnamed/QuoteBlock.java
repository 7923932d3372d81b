/*
 * A quote: the blocks inside it.
 */
package unnamed;

import java.util.List;

public final class QuoteBlock extends ContentBlock {
    public final List children;

    public QuoteBlock(List children) {
        this.children = children;
    }
}
