/*
 * Describes a modifier that carries a layout id. create builds a LayoutIdModifierNode holding the
 * id, and update copies the id onto an existing node so that node can be reused instead of
 * rebuilt.
 */
package unnamed;

final class LayoutIdElement extends ModifierElement {
    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override 
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LayoutIdElement) && layoutId.equals(((LayoutIdElement) other).layoutId);
        }
        return true;
    }

    @Override 
    public ModifierNode create() {
        LayoutIdModifierNode node = new LayoutIdModifierNode();
        node.layoutId = this.layoutId;
        return node;
    }

    @Override 
    public void update(ModifierNode node) {
        // The node passed in must be a LayoutIdModifierNode, or the cast throws.
        LayoutIdModifierNode m = (LayoutIdModifierNode) node;
        m.layoutId = this.layoutId;
    }

    @Override 
    public int hashCode() { return this.layoutId.hashCode(); }

    @Override 
    public String toString() { return "LayoutIdElement(layoutId=" + this.layoutId + ")"; }
}
