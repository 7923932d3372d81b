/*
 * A source of chunks that a ChunkHolder pairs with its cache; it adds no members of its own.
 */
package unnamed;

public interface ChunkSource {
}
