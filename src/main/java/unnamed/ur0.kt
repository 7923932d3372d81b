/*
 * The drawing scope as the code's draw callbacks read it: Compose's DrawScope with d() its size
 * (width in the high 32 bits, height in the low) and A(dp) a length in dp as pixels; g0 draws a
 * rounded rectangle, mask bits 2, 4, 8 and 16 leaving topLeft (0, 0), size (the rest of the
 * scope), corner radius (none) and style (fill) at their defaults.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

interface ur0 : DrawScope {
    fun d(): Long = size.packedValue

    fun A(dp: Float): Float = dp.dp.toPx()

    companion object {
        @JvmStatic
        fun g0(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: di3?, mask: Int) {
            val origin = if (mask and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt()))
            val area = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
                else Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
            val corner = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
            scope.drawRoundRect(Color(color.toULong()), origin, area, corner, if (mask and 16 != 0 || style == null) Fill else style.stroke)
        }
    }
}
