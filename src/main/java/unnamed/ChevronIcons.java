/*
 * The chevron icons the organisation rows draw: dropdownIcon points down (WidgetViews').
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ChevronIcons {
    private ChevronIcons() {
    }

    public static ImageVector dropdownIcon() {
        return WidgetViews.dropdownIcon();
    }
}
