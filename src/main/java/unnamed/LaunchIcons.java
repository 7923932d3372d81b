/*
 * The open-elsewhere icon of the files menu: a box with an arrow out of its corner (a plain drawn
 * shape).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class LaunchIcons {
    public static ImageVector external() {
        return PathIcons.get("Files.External", "M4,4h7v2H6v12h12v-5h2v7H4z M13,3h8v8l-3,-3l-6,6l-2,-2l6,-6z");
    }
}
