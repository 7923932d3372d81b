/*
 * A closed range of ints from first to last; empty when last is below first.
 */
package unnamed;

public final class IntRange {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
