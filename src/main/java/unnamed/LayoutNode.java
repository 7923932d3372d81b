/*
 * One node of the layout tree as the lookahead helpers read it: its parent, its children (a
 * VectorListView over a NodeVector), its measurables for the lookahead and the main pass, and its
 * layout delegate, whose state says which pass is running. The layout engine provides it.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

import java.util.List;

public abstract class LayoutNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();

    public abstract LayoutNode getParent();

    public abstract List getChildren();

    public abstract Measurable getLookaheadMeasurable();

    public abstract Measurable getMeasurable();

    /** The pass a node is in: measuring, lookahead measuring, laying out, lookahead laying out, idle. */
    public static final class LayoutDelegate {
        public androidx.compose.ui.node.LayoutNode.LayoutState layoutState = androidx.compose.ui.node.LayoutNode.LayoutState.Idle;
    }
}
