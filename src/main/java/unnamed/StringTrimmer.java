/*
 * Kotlin's text helpers under the code's name: trim drops leading and trailing whitespace, contains
 * looks for a substring (optionally ignoring case), isBlank is true for empty or all-whitespace text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
