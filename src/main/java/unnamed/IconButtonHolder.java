/*
 * Slot bookkeeping of the composition: track tells callback of the slot at index that is let go.
 */
package unnamed;

public final class IconButtonHolder {
    private IconButtonHolder() {
    }

    public static void track(IndexedCallback callback, int index, Object slot) {
        callback.onSlot(index, slot);
    }
}
