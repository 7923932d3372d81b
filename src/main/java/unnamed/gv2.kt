/*
 * Alignments under the code's name gv2: f top start, j center, m bottom center (box alignments), o
 * top and p centered vertically (in a row), r start (in a column).
 */
package unnamed

import androidx.compose.ui.Alignment

object gv2 {
    @JvmField
    val f: Alignment = Alignment.TopStart

    @JvmField
    val j: Alignment = Alignment.Center

    @JvmField
    val m: Alignment = Alignment.BottomCenter

    @JvmField
    val o: Alignment.Vertical = Alignment.Top

    @JvmField
    val p: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val r: Alignment.Horizontal = Alignment.Start
}
