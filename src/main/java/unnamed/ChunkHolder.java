/*
 * Pairs a ChunkSource with its own BoundedCache, built with a limit argument of 5.
 */
package unnamed;

public final class ChunkHolder {

    public final ChunkSource source;
    public final BoundedCache cache;

    public ChunkHolder(final ChunkSource source) {
        this.source = source;
        this.cache = new BoundedCache(5);
    }
}
