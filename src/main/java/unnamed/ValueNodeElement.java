/*
 * Modifier element that carries one Value into a ValueNode. create copies it into a new node;
 * update copies it into an existing node and invalidates that node's layout so the new value takes
 * effect.
 */
package unnamed;

public final class ValueNodeElement extends ModifierElement {
    public final Value value;

    public ValueNodeElement(Value value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueNodeElement)) return false;
        ValueNodeElement other = (ValueNodeElement) obj;
        // Values are compared by reference, not by equals. Identical references always share a
        // hashCode, so hashCode stays consistent with this.
        if (this.value != other.value) return false;
        return true;
    }

    @Override
    public final ModifierNode create() {
        ValueNode node = new ValueNode();
        node.value = this.value;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ValueNode valueNode = (ValueNode) node;
        valueNode.value = this.value;
        LayoutInvalidator.invalidate(valueNode);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
