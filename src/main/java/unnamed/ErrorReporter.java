/*
 * Failed precondition checks: report throws IllegalArgumentException with the message,
 * reportOutOfBounds IndexOutOfBoundsException.
 */
package unnamed;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
