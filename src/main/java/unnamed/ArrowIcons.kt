/*
 * Arrow icons: expandMore is the downward chevron of a chip that opens a list.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object ArrowIcons {
    @JvmStatic
    fun expandMore(): ImageVector =
        PathIcons.get("Filled.ExpandMore", "M16.59,8.59L12,13.17 7.41,8.59 6,10l6,6 6,-6z")
}
