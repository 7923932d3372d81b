/*
 * The item an IndexedHolder pairs with an index.
 */
package unnamed;

public final class HeldItem {
}
