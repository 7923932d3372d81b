/*
 * Failure helper: n throws an IllegalStateException with the given message.
 */
package unnamed;

public final class tv0 {
    public static Void n(String message) {
        throw new IllegalStateException(message);
    }
}
