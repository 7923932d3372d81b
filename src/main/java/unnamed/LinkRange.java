/*
 * A link over displayed characters start to end of a text, to its href.
 */
package unnamed;

public final class LinkRange {
    public final int start;
    public final int end;
    public final String href;

    public LinkRange(int start, int end, String href) {
        this.start = start;
        this.end = end;
        this.href = href;
    }

    /** A copy over other characters; the defaults bit 4 keeps the href. */
    public static LinkRange copy(LinkRange range, int start, int end, int defaults) {
        return new LinkRange(start, end, range.href);
    }
}
