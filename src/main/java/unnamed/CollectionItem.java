/*
 * An item that an ItemCollection may hold.
 */
package unnamed;

public final class CollectionItem {
}
