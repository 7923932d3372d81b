/*
 * Animating offsets: CONVERTER turns a PointOffset into a two-dimensional animation vector and
 * back, THRESHOLD is the packed offset (half a pixel each way) below which an offset animation is
 * done.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

object OffsetConverters {
    @JvmField
    val CONVERTER: TwoWayConverter<PointOffset, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D(PointOffset.x(it.packed), PointOffset.y(it.packed)) },
        { PointOffset(PointOffset.pack(it.v1, it.v2)) },
    )

    @JvmField
    val THRESHOLD: Long = PointOffset.pack(0.5f, 0.5f)
}
