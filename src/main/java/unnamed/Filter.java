/*
 * One component of a text context menu: an item with its key, or the separator FilterMarker.
 */
package unnamed;

public abstract class Filter {
    public final Object key;

    protected Filter(Object key) {
        this.key = key;
    }
}
