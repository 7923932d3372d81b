/*
 * Collection helpers. collectionSizeOrDefault gives a collection's size, or the given default for
 * an iterable of unknown size.
 */
package unnamed;

import java.util.Collection;

public final class CollectionsKt {
    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }
}
