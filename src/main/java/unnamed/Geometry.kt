/*
 * Geometry the Java code cannot reach itself (packed offsets and sizes): a rectangle's top left
 * and size, a position seen from other coordinates, and a rectangle from an offset and a size.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates

object Geometry {
    @JvmStatic fun topLeft(rect: Rect): Long = pack(rect.left, rect.top)

    @JvmStatic fun size(rect: Rect): Long = pack(rect.width, rect.height)

    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long {
        val position = target.localPositionOf(source, Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
        return pack(position.x, position.y)
    }

    @JvmStatic
    fun rect(offset: Long, size: Long): Rect =
        Rect(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())), Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())))

    private fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)
}
