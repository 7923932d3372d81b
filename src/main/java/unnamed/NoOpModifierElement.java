/*
 * Singleton modifier element that always creates a fresh NoOpModifierNode and leaves nodes
 * unchanged on update; equality is identity and the hash is a fixed constant, so INSTANCE only
 * ever matches itself.
 */
package unnamed;

final class NoOpModifierElement extends ModifierElement {
    public static final NoOpModifierElement INSTANCE;

    public NoOpModifierElement() {
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this;
    }

    @Override
    public final ModifierNode create() {
        return new NoOpModifierNode();
    }

    @Override
    public final void update(final ModifierNode modifierNode) {
        // The cast only checks the node's type; nothing is copied into the node.
        final NoOpModifierNode noOpModifierNode = (NoOpModifierNode)modifierNode;
    }

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    static {
        INSTANCE = new NoOpModifierElement();
    }
}
