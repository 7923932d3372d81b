/*
 * Inline content under the code's name mg: a is the empty pair of placeholders and contents, and
 * a(text, contents, composer, changed) lays out the inline contents (InlineChildren).
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Collections;
import java.util.List;

public final class mg {
    public static final yj2 a = new yj2(Collections.emptyList(), Collections.emptyList());

    public static void a(AnnotatedString text, List contents, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt.InlineChildren(text, contents, composer, changed);
    }
}
