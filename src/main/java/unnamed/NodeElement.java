/*
 * Modifier element that configures a StyledTextNode from a text style and two integer settings.
 * create sets up a fresh node, and update changes an existing node in place only when one of the
 * three values differs, re-resolving the style against the layout node's density and invalidating
 * layout. equals and hashCode cover exactly the same three fields.
 */
package unnamed;

final class NodeElement extends ModifierElement {
    public final androidx.compose.ui.text.TextStyle target;
    public final int horizontal;
    public final int vertical;

    public NodeElement(androidx.compose.ui.text.TextStyle target, int horizontal, int vertical) {
        this.target = target;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final ModifierNode create() {
        StyledTextNode node = new StyledTextNode();
        node.style = this.target;
        node.horizontal = this.horizontal;
        node.vertical = this.vertical;
        // New nodes start with both cached sizes at -1; update never resets them.
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        StyledTextNode node = (StyledTextNode) modifierNode;
        androidx.compose.ui.text.TextStyle current = node.style;
        androidx.compose.ui.text.TextStyle next = this.target;
        // If the style is equal and both integers match, the node is left untouched, so no
        // re-resolution or layout invalidation happens.
        if (JsonObjects.areEqual(current, next) && node.horizontal == this.horizontal && node.vertical == this.vertical) return;
        node.style = next;
        node.horizontal = this.horizontal;
        node.vertical = this.vertical;
        // The style is resolved again with the density of the node's layout node, which requires
        // the node to be attached at this point.
        node.resolvedStyle = ComposeUtils.resolveStyle(node.style, PaddingModifiers.requireLayoutNode(node).density);
        // dirty is set and layout invalidated only after every field is updated, so any work the
        // invalidation triggers sees the new values.
        node.dirty = true;
        LayoutInvalidator.invalidate(node);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NodeElement))
            return false;
        NodeElement node = (NodeElement) other;
        if (!JsonObjects.areEqual(this.target, node.target)) return false;
        if (this.horizontal != node.horizontal) return false;
        if (this.vertical != node.vertical) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null target throws here. Example: target hash h, horizontal 2, vertical 3 gives
        // (h*31+2)*31+3.
        int result = this.target.hashCode() * 31;
        result += horizontal;
        result *= 31;
        result += vertical;
        return result;
    }
}
