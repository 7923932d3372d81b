/*
 * Holds a cache key, its map of values and a timestamp in final fields.
 */
package unnamed;

import java.util.Map;

public final class KeyedCacheEntry {
    public final CacheKey key;
    public final Map values;
    public final long timestamp;

    public KeyedCacheEntry(CacheKey key, Map values, long timestamp) {
        this.key = key;
        this.values = values;
        this.timestamp = timestamp;
    }
}
