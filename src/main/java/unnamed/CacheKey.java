/*
 * The key of a KeyedCacheEntry.
 */
package unnamed;

public final class CacheKey {
}
