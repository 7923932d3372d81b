/*
 * Icons under the code's name z90: i0 the arrow pointing back.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object z90 {
    @JvmStatic
    fun i0(): ImageVector = PathIcons.get("Filled.ArrowBack", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z")
}
