/*
 * Modifier element that carries start and end callbacks. create builds a TwoCallbackNode holding
 * them, and update copies the current pair onto an existing node, so a reused node always sees the
 * latest callbacks.
 */
package unnamed;

final class TwoCallbackElement extends ModifierElement {
    public final Action onStart;
    public final Action onEnd;

    public TwoCallbackElement(Action onStart, Action onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    /**
     * Two elements are equal only when both callbacks are the very same objects, compared by
     * reference rather than with equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoCallbackElement)) {
            return false;
        }
        TwoCallbackElement element = (TwoCallbackElement)other;
        if (this.onStart != element.onStart) {
            return false;
        }
        if (this.onEnd != element.onEnd) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        TwoCallbackNode twoCallbackNode = new TwoCallbackNode();
        twoCallbackNode.onStart = this.onStart;
        twoCallbackNode.onEnd = this.onEnd;
        return twoCallbackNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TwoCallbackNode twoCallbackNode = (TwoCallbackNode)modifierNode;
        twoCallbackNode.onStart = this.onStart;
        twoCallbackNode.onEnd = this.onEnd;
    }

    /**
     * Null callbacks hash as 0, and the result is 31 times onStart's hash plus onEnd's hash, so
     * hashes of 2 and 5 give 67.
     */
    @Override
    public final int hashCode() {
        int n;
        Action action = this.onStart;
        int n2 = 0;
        if (action != null) {
            n = action.hashCode();
        } else {
            n = n2;
        }
        n *= 31;
        Action action2 = this.onEnd;
        if (action2 != null) {
            n2 = action2.hashCode();
        }
        return n + n2;
    }
}
