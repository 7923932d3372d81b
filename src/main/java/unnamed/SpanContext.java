/*
 * What applying a text's spans works with: the font cache.
 */
package unnamed;

public final class SpanContext {
    public final Object cache = new FontCache();
}
