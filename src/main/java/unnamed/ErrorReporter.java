/*
 * Failed precondition checks: report throws IllegalArgumentException with the message,
 * reportOutOfBounds IndexOutOfBoundsException, reportError IllegalStateException.
 */
package unnamed;

public final class ErrorReporter {
    /**
     * Every method here always throws, so it never returns normally to its caller.
     */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws the same exception type as report.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Stands for a required value that was null: IllegalStateException with a fixed message.
     */
    public static void fail() {
        throw new IllegalStateException("Required value was null.");
    }
}
