/*
 * Icons under the code's name ha1: p the check mark, n the magnifier (search), and b the members
 * icon, built by its first user and kept here.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object ha1 {
    @JvmField
    var b: ImageVector? = null

    @JvmStatic
    fun p(): ImageVector = PathIcons.get("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z")

    @JvmStatic
    fun n(): ImageVector = PathIcons.get(
        "Filled.Search",
        "M15.5,14h-0.79l-0.28,-0.27C15.41,12.59 16,11.11 16,9.5 16,5.91 13.09,3 9.5,3S3,5.91 3,9.5 5.91,16 9.5,16c1.61,0 " +
            "3.09,-0.59 4.23,-1.57l0.27,0.28v0.79l5,4.99L20.49,19l-4.99,-5zM9.5,14C7.01,14 5,11.99 5,9.5S7.01,5 9.5,5 14,7.01 " +
            "14,9.5 11.99,14 9.5,14z",
    )
}
