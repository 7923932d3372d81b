/*
 * Character classes: isWhitespace is true for every Unicode whitespace or space character.
 */
package unnamed;

public final class CharUtils {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
