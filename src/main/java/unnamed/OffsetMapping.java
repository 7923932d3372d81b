/*
 * The cursor offsets between a text and the text shown for it. Kind 11 (CharInsertingFilter): the
 * shown text has the separator after firstIndex characters and after lastIndex - 1, so offsets past
 * each move by one; offsets past the filter's length stay at its end.
 */
package unnamed;

public final class OffsetMapping implements androidx.compose.ui.text.input.OffsetMapping {
    public final int kind;
    public final CharInsertingFilter filter;

    public OffsetMapping(int kind, CharInsertingFilter filter) {
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public int originalToTransformed(int offset) {
        if (offset < filter.firstIndex) {
            return offset;
        }
        if (offset < filter.lastIndex - 1) {
            return offset + 1;
        }
        return Math.min(offset, filter.length) + 2;
    }

    @Override
    public int transformedToOriginal(int offset) {
        if (offset <= filter.firstIndex - 1) {
            return offset;
        }
        if (offset <= filter.lastIndex - 1) {
            return offset - 1;
        }
        return Math.min(offset - 2, filter.length);
    }
}
