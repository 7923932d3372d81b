/*
 * Pairs a layout node owner with an IntCounter that starts at zero.
 */
package unnamed;

public final class LayoutNodeHolder {
    public final NodeOwner owner;
    public final IntCounter state;

    public LayoutNodeHolder(LayoutNodeOwner layoutNodeOwner) {
        this.owner = layoutNodeOwner;
        this.state = new IntCounter(0);
    }
}
