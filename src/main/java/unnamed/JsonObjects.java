/*
 * Small shared helpers the code reaches under one name: equality that allows nulls, and an
 * autofill content type made from its Android hint name.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

public final class JsonObjects {
    private JsonObjects() {
    }

    /** The toolbar's moderation action: archive the conversation (jw.archive). */
    public static void renderMenuAction(jw menu, Composer composer, int changed) {
        jw.ArchiveButton(menu, composer, changed);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static ContentType hintOf(String hint) {
        return ContentType_androidKt.ContentType(hint);
    }
}
