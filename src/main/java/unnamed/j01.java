/*
 * Failure helpers under the code's name j01: p is an exhaustive switch that matched nothing, g a
 * range end past the size ("toIndex (5) is greater than size (3)."), e an empty collection's
 * minimum or maximum.
 */
package unnamed;

public final class j01 {
    public static void p() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void e() {
        throw new java.util.NoSuchElementException();
    }

    public static void g(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }
}
