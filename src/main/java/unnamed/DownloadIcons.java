/*
 * The share icon of the files menu: three dots joined by two lines (a plain drawn shape).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class DownloadIcons {
    public static ImageVector share() {
        return PathIcons.get("Files.Share", "M18,2a3,3 0,1 1,0 6a3,3 0,1 1,0 -6z M6,9a3,3 0,1 1,0 6a3,3 0,1 1,0 -6z M18,16a3,3 0,1 1,0 6a3,3 0,1 1,0 -6z M8,11l8,-5v1.5l-8,5z M8,13l8,5v-1.5l-8,-5z");
    }
}
