/*
 * One lazy item's cached content: the index it was last found at (updated when the item moves),
 * its key, and the content built for it (null once the item has left the composition).
 */
package unnamed;

public final class ItemSlot {
    public int index;
    public final Object itemKey;
    public ContentFlags content;

    public ItemSlot(int index, Object itemKey) {
        this.index = index;
        this.itemKey = itemKey;
    }
}
