/*
 * Base class holding a text and one reusable two-slot range array that subclasses fill with start
 * and end bounds.
 */
package unnamed;

/** Base class holding a text and a reusable two-element range. */
public abstract class TextSpan {
    public final int[] range; public String text;

    public TextSpan() {
        this.range = new int[2];
    }

    public final int[] rangeOf(int start, int end) {
        // A negative bound or an empty range (start == end) gives null.
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        // The same array is returned on every call, so a caller must read it before the next call
        // overwrites it.
        int[] range = this.range;
        range[0] = start;
        range[1] = end;
        return range;
    }

    public final String getText() {
        String text = this.text;
        if (text == null) {
            // text must be assigned before it is read, and a null value fails through
            // throwMissing.
            Objects2.throwMissing("text");
            throw null;
        } else {
            return text;
        }
    }

    public abstract int[] getStartBounds(int nodeIndex);

    public abstract int[] getEndBounds(int nodeIndex);
}
