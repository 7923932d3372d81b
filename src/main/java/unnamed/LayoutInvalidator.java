/*
 * invalidate asks for a new measure of the layout node that a modifier node is attached to (after
 * the node's settings changed).
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

public final class LayoutInvalidator {
    public static void invalidate(DelegatableNode node) {
        DelegatableNodeKt.requireLayoutNode(node).invalidateMeasurements$ui_release();
    }
}
