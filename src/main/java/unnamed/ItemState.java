/*
 * An item's state in an ItemRegistry: its enabled flag, or null when the item sets none.
 */
package unnamed;

public final class ItemState {
    public BooleanFlag enabled;
}
