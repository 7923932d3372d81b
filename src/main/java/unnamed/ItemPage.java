/*
 * One page of a paged message list as DeduplicatedItemState keeps it: the page's messages, the
 * message shown above them (a thread's root; null for none) and, when hasIndex is set, the
 * position index that the page reports.
 */
package unnamed;

import java.util.List;

public final class ItemPage {
    public final List items;
    public final ChatMessage header;
    public final boolean hasIndex;
    public final int index;

    public ItemPage(List items, ChatMessage header, boolean hasIndex, int index) {
        this.items = items;
        this.header = header;
        this.hasIndex = hasIndex;
        this.index = index;
    }
}
