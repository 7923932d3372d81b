/*
 * A read-only List over a NodeVector's current items (kind 0 is the whole vector).
 */
package unnamed;

import java.util.AbstractList;

public final class VectorListView extends AbstractList {
    public final int kind;
    public final NodeVector backing;

    public VectorListView(int kind, NodeVector backing) {
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= backing.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + backing.size);
        }
        return backing.list[index];
    }

    @Override
    public int size() {
        return backing.size;
    }
}
