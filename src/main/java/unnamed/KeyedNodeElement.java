/*
 * Modifier element that carries one NodeKey: create builds a KeyedNode with that key, and update
 * writes the key into an existing node. Equality and hashCode use only the key, so two elements
 * with equal keys compare equal, and a null key hashes to 0.
 */
package unnamed;

final class KeyedNodeElement extends ModifierElement {
    public final NodeKey key;

    public KeyedNodeElement(NodeKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedNodeElement)) {
            return false;
        }

        return Objects2.areEqual(this.key, ((KeyedNodeElement) obj).key);
    }

    @Override
    public final ModifierNode create() {
        return new KeyedNode(this.key, 1, null);
    }

    @Override
    public final void update(ModifierNode node) {
        ((KeyedNode) node).setKey(this.key);
    }

    @Override
    public final int hashCode() {
        NodeKey obj = this.key;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }
}
