/*
 * The stack of open elements while HtmlParser builds its tree: added and removed at the end, read
 * from the end, and searched backwards through a list iterator. size is the current depth.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class TagStack extends AbstractList {
    public final ArrayList elements = new ArrayList();
    public int size;

    public final void addLast(Object element) {
        this.elements.add(element);
        this.size = this.elements.size();
    }

    public final Object removeLast() {
        Object element = this.elements.remove(this.elements.size() - 1);
        this.size = this.elements.size();
        return element;
    }

    public final Object last() {
        return ListUtils.last(this.elements);
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        return this.elements.get(index);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
