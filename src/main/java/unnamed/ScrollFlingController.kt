/*
 * Turns drag deltas and fling velocities into scrolling along one axis, giving nested-scroll
 * parents the first and last share. Offsets and velocities travel as packed Longs, x in the high
 * 32 bits and y in the low 32, which the helpers at the bottom project, reverse and unpack.
 * performFling hands settleFling to an optional fling behavior, and settleFling runs inside
 * scrollState.scroll through dispatchOnScope.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.foundation.gestures.Orientation
import java.lang.reflect.Method
import kotlin.math.atan2

internal class ScrollFlingController(
    var scrollState: ScrollState,
    var flingBehavior: FlingBehavior?,
    var interactionSource: FloatAnimation,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var scrollConfig: ScrollConfig,
    val scrollableState: ModifierNode,
    val overscrollEffect: ErrorReporter,
) {

    /**
     * True only while settleFling runs; finally resets it even when the fling is cancelled.
     */
    var isDispatching: Boolean = false

    var state: Int = 1
    /**
     * dispatchOnScope replaces this with the scope of the latest scroll call.
     */
    @JvmField var snapBehavior: ScrollAnimator = ScrollDefaults.snapBehavior

    val onScrollChanged: ScrollChangedHolder = ScrollChangedHolder(this)

    val scrollCallback: ScrollCallbackHolder = ScrollCallbackHolder(14, this)

    suspend fun settleFling(
        velocity: Long,
    ): Velocity {
        var remaining = velocity
        isDispatching = true
        try {
            // remaining is overwritten with what interactionSource.fling leaves unused, and that
            // is the Velocity returned.
            dispatchOnScope(ScrollPriority.Default) {
                remaining = interactionSource.fling(this, remaining)
            }
        } finally {
            isDispatching = false
        }
        return Velocity(remaining)
    }


    suspend fun performFling(
        velocity: Long,
        snapCheck: Boolean,
    ) {
        // With snapCheck set, a NoOpFling source ends the call before any scroll starts.
        if (snapCheck) {
            if (this.interactionSource is NoOpFling) {
                return
            }
        }

        // Zeroing the cross-axis component means a diagonal fling carries only its part along the
        // orientation.
        val convertedVelocity = if (this.orientation == Orientation.Horizontal) {
            Velocity.copy(velocity, y = 0.0f)
        } else {
            Velocity.copy(velocity, x = 0.0f)
        }

        val fling: suspend (Long) -> Velocity = { available -> settleFling(available) }

        val fb = this.flingBehavior
        // The fling behavior is used only while the state is scrolling or can scroll.
        if (fb != null && (this.scrollState.isScrolling() || this.scrollState.canScroll())) {
            fb.performFling(convertedVelocity, fling)
        } else {
            fling(convertedVelocity)
        }
    }

    fun consumeScroll(
        velocityConsumer: ScrollAnimator,
        distance: Long,
        source: Int,
    ): Long {
        // With no node or parent, nothing is pre-consumed.
        val preScrollConsumed =
            this.scrollConfig.nestedScrollNode?.parentNode()?.onPreScroll(source, distance) ?: 0L

        val remainingDistance = Offset.minus(
            distance,
            preScrollConsumed
        )

        // The remainder is projected onto the axis, direction applied, unpacked to one float for
        // scrollBy, and the consumed float is packed and reversed back. Example, horizontal, not
        // reversed: distance (10, 5) with (2, 0) pre-consumed leaves (8, 5), so scrollBy gets 8;
        // if it consumes 6 the delta is (6, 0).
        val scrolledDelta = this.reverseIfNeeded(
            this.toFloat(
                velocityConsumer.scrollBy(
                    this.orZero(
                        this.reverseIfNeeded(
                            if (this.orientation == Orientation.Horizontal) {
                                Offset.copy(remainingDistance, y = 0.0f)
                            } else {
                                Offset.copy(remainingDistance, x = 0.0f)
                            }
                        )
                    )
                )
            )
        )

        val g = this.scrollableState
        if (g.isAttached) {
            val view = NodeUtils.requireOwnerView(g) as OwnerView
            val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
            try {
                // Looked up once by reflection and cached on OwnerView; any exception from the
                // lookup or the call is ignored.
                val method: Method = OwnerView.dispatchOnScrollChangedMethod
                    ?: viewTreeObserver.javaClass.getDeclaredMethod(
                        "dispatchOnScrollChanged"
                    ).also {
                        it.setAccessible(true)
                        OwnerView.dispatchOnScrollChangedMethod = it
                    }
                method.invoke(viewTreeObserver)
            } catch (_: Exception) {
            }
        }

        // Continuing the example, the leftover is (2, 5); if the parent then takes (2, 0), the
        // result is (10, 0).
        val leftoverDelta2 = Offset.minus(remainingDistance, scrolledDelta)
        val consumedByExternal = this.scrollConfig.nestedScrollNode?.parentNode()?.onPostScroll(
            source, scrolledDelta, leftoverDelta2
        ) ?: 0L

        return Offset.plus(
            Offset.plus(preScrollConsumed, scrolledDelta),
            consumedByExternal
        )
    }

    fun applyDirection(
        velocity: Float,
    ): Float {
        return if (this.reverseDirection) velocity * -1.0f else velocity
    }

    fun reverseIfNeeded(
        offset: Long,
    ): Long {
        return if (this.reverseDirection) Offset.times(-1.0f, offset) else offset
    }

    suspend fun dispatchOnScope(
        priority: ScrollPriority,
        block: suspend ScrollAnimator.() -> Unit,
    ) {
        this.scrollState.scroll(priority) {
            snapBehavior = this
            block()
        }
    }

    /**
     * Reads the component along the orientation: high bits for horizontal, low bits for vertical.
     */
    fun orZero(value: Long): Float {
        return if (this.orientation == Orientation.Horizontal) {
            java.lang.Float.intBitsToFloat((value shr 32).toInt())
        } else {
            java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt())
        }
    }

    fun toFloat(velocity: Float): Long {
        // Otherwise the float fills the orientation's half and the other half holds 0.0f.
        if (velocity == 0.0f) return 0L
        return if (this.orientation == Orientation.Horizontal) {
            (java.lang.Float.floatToRawIntBits(velocity).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
        } else {
            (java.lang.Float.floatToRawIntBits(velocity).toLong() and 0xFFFFFFFFL) or
                (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32)
        }
    }

    // Returns the component along the orientation if the offset mostly points that way, else 0
    fun toOffset(velocity: Long): Float {
        val yComp = java.lang.Float.intBitsToFloat((velocity and 0xFFFFFFFFL).toInt())
        val xComp = java.lang.Float.intBitsToFloat((velocity shr 32).toInt())
        val angle = atan2(kotlin.math.abs(yComp).toDouble(), kotlin.math.abs(xComp).toDouble()).toFloat().toDouble()

        // The bound is pi/4, so (3, 4) gives 4 when vertical and 0 when horizontal; an exact
        // diagonal counts as vertical.
        return if (angle >= 0.7853981633974483) {
            if (this.orientation == Orientation.Vertical) {
                yComp
            } else {
                0.0f
            }
        } else {
            if (this.orientation == Orientation.Horizontal) {
                xComp
            } else {
                0.0f
            }
        }
    }

}
