/*
 * Failure helper: n throws an IllegalStateException with the given message, i an
 * IllegalArgumentException.
 */
package unnamed;

public final class tv0 {
    /** Kind 1: a spaced arrangement's alignment of its children to the start. */
    public final int kind;

    public tv0(int kind) {
        this.kind = kind;
    }

    public static Void n(String message) {
        throw new IllegalStateException(message);
    }

    public static Void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
