/*
 * Presents the range from offset up to offset plus size of another ListBase as a list, without
 * copying it. Reads are forwarded to the source with the offset added. Nested sublists refer to
 * the same source, so views never stack.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ListBase implements RandomAccess {
    public final ListBase source;
    public final int offset; // inclusive
    public final int size;

    public SubListView(ListBase source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        // Bounds are checked against the source's size at construction, and size is fixed from
        // then on.
        ChatUtils.checkFromToIndices(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override // unnamed.ListBase
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.ListBase
    public final Object get(int index) {
        int size = this.size;
        if (index >= 0 && index < size) {
            return this.source.get(index + this.offset);
        }
        // An out-of-range index goes to ErrorReporter.report with the index and size. If that call
        // returns, get yields null.
        ErrorReporter.report(HashUtils.buildMessage(index, size, "index: ", ", size: "));
        return null;
    }

    @Override // unnamed.ListBase, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        ChatUtils.checkFromToIndices(fromIndex, toIndex, this.size);
        int offset = this.offset;
        // Example: on a view with offset 2, subList(1, 3) creates a view with offset 3 and size 2,
        // covering source indexes 3 and 4.
        return new SubListView(this.source, fromIndex + offset, offset + toIndex);
    }
}
