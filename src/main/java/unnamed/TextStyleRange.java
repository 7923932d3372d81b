/*
 * A style over displayed characters start to end of a text: bits of InlineCollector's BOLD,
 * ITALIC, STRIKE and CODE.
 */
package unnamed;

public final class TextStyleRange {
    public final int start;
    public final int end;
    public final int style;

    public TextStyleRange(int start, int end, int style) {
        this.start = start;
        this.end = end;
        this.style = style;
    }

    /** A copy over other characters; the defaults bit 4 keeps the style. */
    public static TextStyleRange copy(TextStyleRange range, int start, int end, int defaults) {
        return new TextStyleRange(start, end, range.style);
    }
}
