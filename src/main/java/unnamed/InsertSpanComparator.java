/*
 * Orders inserted comment numbers by where they start in the text.
 */
package unnamed;

import java.util.Comparator;

public final class InsertSpanComparator implements Comparator {
    public final int kind;

    public InsertSpanComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((InsertSpan) a).start, ((InsertSpan) b).start);
    }
}
