/*
 * The document icon of the files menu: a page with a folded corner (a plain drawn shape).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiHelpers {
    public static ImageVector documentIcon() {
        return PathIcons.get("Files.Document", "M6,2h8l6,6v14H4V2z M14,2v6h6");
    }
}
