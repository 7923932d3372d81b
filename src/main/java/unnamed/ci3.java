/*
 * String search under the code's name ci3: d0(text, part, ignoreCase) tells whether part occurs.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ci3 {
    public static boolean d0(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
