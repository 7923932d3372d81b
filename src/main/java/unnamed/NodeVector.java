/*
 * A growable array of items: list holds them in its first size slots. add appends, removeAt
 * removes one and closes the gap, and listView is the List view made for it (kept once made).
 */
package unnamed;

import java.util.Arrays;

public final class NodeVector {
    public Object[] list = new Object[16];
    public int size;
    public VectorListView listView;

    public void add(Object item) {
        if (size == list.length) {
            list = Arrays.copyOf(list, size * 2);
        }
        list[size++] = item;
    }

    public Object removeAt(int index) {
        Object removed = list[index];
        System.arraycopy(list, index + 1, list, index, size - index - 1);
        list[--size] = null;
        return removed;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
