/*
 * A typeface found for a font request; current is the typeface to draw with now.
 */
package unnamed;

public abstract class ResolvedFont {
    public abstract Object current();
}
