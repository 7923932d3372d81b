/*
 * Icons under the code's name j91: E the up-and-down arrows (move), and f the microphone, built by
 * its first user and kept here.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object j91 {
    @JvmField
    var f: ImageVector? = null

    @JvmStatic
    fun E(): ImageVector = PathIcons.get("Filled.SwapVert", "M16,17.01V10h-2v7.01h-3L15,21l4,-3.99h-3zM9,3L5,6.99h3V14h2V6.99h3L9,3z")
}
