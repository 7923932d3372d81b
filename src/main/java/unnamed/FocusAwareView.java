/*
 * Sets focus properties from the Android view behind this node: focus is allowed only while
 * node.attached is true and that view has something focusable.
 */
package unnamed;

import android.view.View;

/**
 * Focus node that can take focus only while attached and while its view has focusable
 * children, and that passes on the currently focused child relative to that view.
 */
public final class FocusAwareView extends ModifierNode implements FocusPropertiesNode {
    @Override
    public void populateFocusInfo(FocusInfo info) {
        View view = Objects2.viewOf(this);
        info.setCanFocus(node.attached && Objects2.viewOf(this).hasFocusable());
        // When nothing inside the view holds focus, no focus rectangle is set at all.
        View focused = view.findFocus();
        if (focused != null) {
            info.setFocusRect(FocusRects.relativeRect(focused, view));
        }
    }
}
