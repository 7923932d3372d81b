/*
 * Hash folding as the compiled hashCode methods use it.
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value to the running hash and multiplies by factor: (hash + value) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
