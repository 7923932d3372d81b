/*
 * Failure helper: n throws an IllegalStateException with the given message, i an
 * IllegalArgumentException.
 */
package unnamed;

public final class tv0 {
    public static Void n(String message) {
        throw new IllegalStateException(message);
    }

    public static Void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
