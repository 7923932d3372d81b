/*
 * String helpers on CharSequence: searching, splitting, taking and trimming. Blankness and trimming
 * count every Unicode whitespace character (CharUtils.isWhitespace).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        String s = text.toString();
        for (int i = 0; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(ignoreCase, i, other.toString(), 0, other.length())) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    // Bit 2 of mask leaves from at its default, the start of the text.
    public static int indexOf(CharSequence text, char c, int from, int mask) {
        return text.toString().indexOf(c, (mask & 2) != 0 ? 0 : from);
    }

    /** The last index of c in text (from the end when mask bit 2 is set, as the default). */
    public static int lastIndexOf(CharSequence text, char c, int from, int mask) {
        return (mask & 2) != 0 ? text.toString().lastIndexOf(c) : text.toString().lastIndexOf(c, from);
    }

    // Splits at every delimiter, keeping empty parts: "a  b" at ' ' gives "a", "" and "b".
    public static List split(CharSequence text, char[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (ArrayUtils.contains(delimiters, text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    public static String take(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && CharUtils.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && CharUtils.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    public static String trimEnd(String text, char... chars) {
        int end = text.length();
        while (end > 0 && ArrayUtils.contains(chars, text.charAt(end - 1))) {
            end--;
        }
        return text.substring(0, end);
    }

    /** The text after the first delimiter, or the whole text when there is none. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return text.startsWith(prefix.toString()) ? text.substring(prefix.length()) : text;
    }

    // The mask marks arguments left at their defaults: 2 from (the start), 4 ignoreCase (false).
    public static int indexOf(CharSequence text, String other, int from, boolean ignoreCase, int mask) {
        int start = Math.max((mask & 2) != 0 ? 0 : from, 0);
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        String s = text.toString();
        for (int i = start; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(ignore, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    // The text after the last delimiter, or missing when there is none: '.', "a.b.txt" gives "txt".
    public static String substringAfterLast(char delimiter, String text, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return text.endsWith(suffix.toString()) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /** text with every occurrence of target replaced by replacement. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }

    /** text cut to at most max characters, the last of them an ellipsis when it was cut. */
    public static String truncate(String text, int max) {
        if (text.length() <= max) {
            return text;
        }
        return text.substring(0, Math.max(0, max - 1)) + "\u2026";
    }
}
