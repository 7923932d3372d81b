/*
<<<<<<< HEAD
 * The shared empty map, read-only.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMapHolder() {
=======
 * The shared read-only empty map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMapHolder extends AbstractMap {
    public static final EmptyMapHolder INSTANCE = new EmptyMapHolder();

    @Override
    public final Set entrySet() {
        return Collections.emptySet();
>>>>>>> i6
    }
}
