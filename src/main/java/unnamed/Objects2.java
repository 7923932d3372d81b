/*
 * Null-tolerant equality used by the models' equals methods: two nulls are equal, a null never
 * equals a value, and anything else compares with equals.
 */
package unnamed;

public final class Objects2 {
    private Objects2() {
    }

    /** Null-tolerant equality: two nulls are equal, a null equals nothing else. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
