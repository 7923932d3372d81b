/*
 * A minimal contract for a collection that can report whether it holds a given CollectionItem and
 * whether it is empty.
 */
package unnamed;

public interface ItemCollection {
   boolean containsItem(CollectionItem item);

   boolean isEmpty();
}
