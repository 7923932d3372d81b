/*
 * Pushes the first modifier node of each child layout node of a node's layout node onto a search
 * stack (last child first, so the first child is popped first), as a depth-first search of the
 * modifier tree goes on below a layout node.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeChildren {
    private LayoutNodeChildren() {
    }

    public static void push(MutableVector stack, Modifier.Node node) {
        MutableVector children = DelegatableNodeKt.requireLayoutNode((DelegatableNode) node).get_children$ui_release();
        Object[] content = children.getContent();
        for (int index = children.getSize() - 1; index >= 0; index--) {
            stack.add(((LayoutNode) content[index]).getNodes$ui_release().getHead$ui_release());
        }
    }
}
