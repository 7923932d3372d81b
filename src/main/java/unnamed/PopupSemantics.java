/*
 * The semantics of a popup's content: DEFAULT marks the node as a popup.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public final class PopupSemantics {
    public static final Action DEFAULT = receiver -> {
        SemanticsPropertiesKt.popup((SemanticsPropertyReceiver) receiver);
        return Unit.INSTANCE;
    };

    private PopupSemantics() {
    }
}
