/*
 * Modifier element that attaches a FocusRequestNode to a FocusRequester and compares and hashes by
 * that requester alone.
 */
package unnamed;

final class FocusRequesterElement extends ModifierElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) obj;
        if (!Objects2.areEqual(this.focusRequester, focusRequesterElement.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        FocusRequestNode node = new FocusRequestNode();
        node.requester = this.focusRequester;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        FocusRequestNode node = (FocusRequestNode) modifierNode;
        // Removes the node from its previous requester before pointing it at this one, so after
        // update the node is in the node set of only its current requester.
        node.requester.a.remove(node);
        node.requester = this.focusRequester;
        node.requester.a.add(node);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
