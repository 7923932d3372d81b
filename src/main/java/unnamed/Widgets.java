/*
 * Small widgets in the forms the UI code calls them (the bodies are WidgetViews' and es'):
 * unreadBadge, searchField, loadingRow, LabeledRow, and background (the packed colour painted
 * behind the content in the shape).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Widgets {
    private Widgets() {
    }

    /** An organisation's unread count; muted organisations show it in the quiet colours. */
    public static void unreadBadge(int count, int changed, Composer composer, boolean muted) {
        WidgetViews.badge(count, muted, composer, 0);
    }

    /**
     * The search field: value, the change handler, the placeholder and the modifier; the options
     * after them are the field's defaults here.
     */
    public static void searchField(String value, Action onChange, String placeholder, Modifier modifier, boolean enabled, int minLines,
            int imeAction, Object keyboardActions, boolean autoFocus, Object trailing, Composer composer, int changed, int defaults) {
        WidgetViews.searchField(value, onChange, placeholder, modifier, composer, 0);
    }

    public static void Divider(Modifier modifier, Composer composer, int changed, int defaults) {
        ChatUiUtils.divider(0, composer);
    }

    public static void loadingRow(Modifier modifier, Composer composer, int changed, int defaults) {
        es.t(modifier, composer, 0, defaults & 1);
    }

    public static void LabeledRow(String title, String subtitle, Modifier modifier, c71 content, Composer composer, int changed, int defaults) {
        WidgetViews.labeledRow(title, subtitle, (defaults & 4) != 0 ? Modifier.Companion : modifier, content, composer, 0);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return es.M(modifier, color, shape);
    }
}
