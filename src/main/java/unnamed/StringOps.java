/*
 * String tests and parsing: prefix, suffix and region tests with optional case folding (regionMatches
 * compares length chars of text from thisOffset with other from otherOffset), and toIntOrNull,
 * which gives null instead of throwing for text that is not an integer in the radix.
 */
package unnamed;

public final class StringOps {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static Integer toIntOrNull(String text, int radix) {
        try {
            return Integer.parseInt(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
