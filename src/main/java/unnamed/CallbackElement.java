/*
 * Modifier element that carries one callback into a CallbackNode, creating the node once and
 * afterwards only swapping its callback on update.
 */
package unnamed;

public final class CallbackElement extends ModifierElement implements InspectableModifier {
    public final Action callback;

    public CallbackElement(Action callback) {
        this.callback = callback;
    }

    @Override public final ModifierNode create() { return new CallbackNode(false, true, callback); }
    @Override public final void updateNode(ModifierNode node) {
        ((CallbackNode) node).callback = callback;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallbackElement)) return false;
        // Callbacks compare by reference, so a new lambda instance makes two elements unequal even
        // if it behaves the same.
        return this.callback == ((CallbackElement) o).callback;
    }
    @Override public final int hashCode() { return callback.hashCode(); }

    @Override public final InspectorInfo getInspectorInfo() {
        InspectorInfo info = new InspectorInfo();
        // These flags match the false and true that create passes to the node.
        info.isMerging = false;
        info.isClearing = true;
        callback.invoke(info);
        return info;
    }
}
