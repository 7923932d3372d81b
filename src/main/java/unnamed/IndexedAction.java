/*
 * Function objects told apart by variant. Variant 8 is the default mention lookup, which knows no
 * display names and answers null for every handle.
 */
package unnamed;

public final class IndexedAction implements Action {
    public final int variant;

    public IndexedAction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 8:
                return null;
            default:
                throw new IllegalStateException("No function for variant " + this.variant);
        }
    }
}
