/*
 * String helpers under the code's name vh3: u0 drops a prefix when present, i0 tells whether a
 * character occurs, p0 whether a string is blank, B0 gives what follows a delimiter's last
 * occurrence (or the fallback when it is absent), j0 drops the first n characters.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class vh3 {
    public static String u0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean i0(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean p0(String text) {
        return StringsKt.isBlank(text);
    }

    public static String B0(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String j0(String text, int n) {
        return StringsKt.drop(text, n);
    }
}
