/*
 * Small object helpers.
 */
package unnamed;

public final class Objects2 {
    private Objects2() {
    }

    /** Null-tolerant equality: two nulls are equal, a null equals nothing else. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
