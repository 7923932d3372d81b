/*
 * Failure helper under the code's name qj1: b throws an IllegalStateException with the message.
 */
package unnamed;

public final class qj1 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
