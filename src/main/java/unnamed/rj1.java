/*
 * A failed argument requirement: a(message) throws IllegalArgumentException with the message.
 */
package unnamed;

public final class rj1 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
