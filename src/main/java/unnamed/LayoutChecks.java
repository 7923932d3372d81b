/*
 * Failed layout invariants: fail throws IllegalStateException with the message.
 */
package unnamed;

public final class LayoutChecks {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
