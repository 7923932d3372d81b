/*
 * The shared read-only empty map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMapHolder extends AbstractMap {
    /**
     * With no entries, AbstractMap's size, get and containsKey report an empty map, and put throws
     * UnsupportedOperationException.
     */
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder();

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
    }
}
