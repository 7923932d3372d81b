/*
 * Pairs a layout node owner with an IntCounter that starts at zero.
 */
package unnamed;

public final class LayoutNodeHolder {
    public final androidx.compose.ui.node.Owner owner;
    public final IntCounter state;

    public LayoutNodeHolder(androidx.compose.ui.node.Owner layoutNodeOwner) {
        this.owner = layoutNodeOwner;
        this.state = new IntCounter(0);
    }
}
