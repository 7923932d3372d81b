/*
 * String helpers under the code's name vh3: u0 drops a prefix when present, i0 tells whether a
 * character occurs.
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
}
