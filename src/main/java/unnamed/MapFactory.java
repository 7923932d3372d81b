/*
 * Builds an insertion-ordered map from key-value pairs; a later pair with the same key wins.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    public static Map mapOf(KeyValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
