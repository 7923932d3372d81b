/*
 * Arrangements under the code's name aj: a places a row's children from the start, c a column's
 * from the top.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement

object aj {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
