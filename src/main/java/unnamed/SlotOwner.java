/*
 * The settings a SlotCache takes its provider's registry from.
 */
package unnamed;

public final class SlotOwner {
    public final Object registry;

    public SlotOwner(Object registry) {
        this.registry = registry;
    }
}
