/*
 * A list that is filled and then frozen: f is its length, g whether it has been frozen (read-only);
 * g() fails once it is. h is the shared empty, frozen list that a frozen empty builder gives way
 * to.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class ox1 extends AbstractList {
    public static final ox1 h = frozenEmpty();

    private final ArrayList items;
    public int f;
    public boolean g;

    public ox1(int initialCapacity) {
        items = new ArrayList(initialCapacity);
    }

    private static ox1 frozenEmpty() {
        ox1 empty = new ox1(0);
        empty.g = true;
        return empty;
    }

    /** Fails when the list is frozen. */
    public void g() {
        if (g) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return f;
    }

    @Override
    public void add(int index, Object element) {
        g();
        items.add(index, element);
        f++;
    }

    @Override
    public Object set(int index, Object element) {
        g();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        g();
        Object removed = items.remove(index);
        f--;
        return removed;
    }
}
