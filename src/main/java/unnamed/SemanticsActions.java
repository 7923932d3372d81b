/*
 * The semantics action keys under the code's name SemanticsActions: onClick is Compose's own
 * click action key, which a semantics receiver sets to the node's accessibility action; apply
 * sets a receiver's editable text to the given text.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsActions {
    public static final SemanticsPropertyKey<AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>> onClick =
            androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick();

    private SemanticsActions() {
    }

    public static void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String text) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setEditableText(receiver,
                new androidx.compose.ui.text.AnnotatedString(text, java.util.List.of(), java.util.List.of()));
    }
}
