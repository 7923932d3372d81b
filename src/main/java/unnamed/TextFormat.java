/*
 * Builds a data class's toString text: the prefix, the value, the suffix.
 */
package unnamed;

public final class TextFormat {
    private TextFormat() {
    }

    public static String toEqualityString(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
