/*
 * A labelled list of items (ItemList).
 */
package unnamed;

public interface ListModel {
}
