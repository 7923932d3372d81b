/*
 * The handle an ItemRegistry gives a registered item: what its state is found under.
 */
package unnamed;

public final class ItemHandle {
}
