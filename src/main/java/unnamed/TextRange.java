/*
 * A text range packed in a long, start in the high 32 bits and end in the low 32 (see
 * UtilityHelpers.packTextRange). Collapsed is the offset of the empty range at the start.
 */
package unnamed;

public final class TextRange {
    public static final int Collapsed = 0;

    /** The range boxed, as savers keep it. */
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
