/*
 * Pairs a held item with an integer index, both fixed at construction.
 */
package unnamed;

public final class IndexedHolder implements Visitable {
    public final HeldItem holder;
    public final int index;

    public IndexedHolder(HeldItem holder, int index) {
        this.index = index;
        this.holder = holder;
    }
}
