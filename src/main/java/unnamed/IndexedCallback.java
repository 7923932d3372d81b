/*
 * Told of each slot that removing a stretch of composition lets go of: its index and the object.
 */
package unnamed;

public interface IndexedCallback {
    void onSlot(int index, Object slot);
}
