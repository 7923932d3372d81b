/*
 * Reads the parts of a workspace URL's fragment: parsePrefixedInt gives the number after the
 * one-letter prefix (12 for "c12" and 'c'), or null when the part has another prefix or no number.
 */
package unnamed;

public final class FragmentParsing {
    public static Integer parsePrefixedInt(String part, char prefix) {
        if (part.length() < 2 || part.charAt(0) != prefix) {
            return null;
        }
        return StringOps.toIntOrNull(part.substring(1), 10);
    }
}
