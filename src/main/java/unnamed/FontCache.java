/*
 * The font lookup a text's spans share: resolver finds typefaces, lastResolved is the last
 * changing result.
 */
package unnamed;

public final class FontCache {
    public final Object resolver = new FontResolver();
    public TypefaceState lastResolved;
}
