/*
 * The dropdown menu in the form the UI code calls it: while expanded, the content in a menu popup
 * (WidgetViews.dropdownMenu), onDismiss run by a tap outside; the options after onDismiss are the
 * menu's defaults here.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void dropdownMenu(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Function3 content, Composer composer, int changed, int defaults) {
        WidgetViews.dropdownMenu(expanded, onDismiss, modifier, content, composer, 0);
    }
}
