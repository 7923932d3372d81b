/*
 * Icons under the code's name g51: E the three dots in a row (a section's or a view's options).
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object g51 {
    @JvmStatic
    fun E(): ImageVector = PathIcons.get(
        "Filled.MoreHoriz",
        "M6,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM18,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 " +
            "-0.9,-2 -2,-2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z",
    )
}
