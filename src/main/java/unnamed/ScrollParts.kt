/*
 * The parts ScrollFlingController scrolls through, under the code's names. Offsets and velocities
 * are packed Longs (x in the high 32 bits, y in the low 32): Offset and Velocity pack, add,
 * subtract, scale and copy them. ScrollState runs a scroll on a real ScrollableState, handing the
 * block a ScrollAnimator (the scroll scope: scrollBy(pixels) returns what was consumed);
 * ScrollDefaults.snapBehavior is the scope used before any scroll ran, which takes everything.
 * ScrollPriority is the mutate priority. FlingBehavior hands a fling to an overscroll effect;
 * a FloatAnimation (the fling behaviour proper) flings along the one axis the velocity holds, and
 * NoOpFling does not fling at all. ScrollConfig reaches the nested-scroll parents through a
 * NestedScrollDispatcher (source 1 is user input, others a side effect). OwnerView is the view a
 * node is drawn in, with the cached reflective ViewTreeObserver.dispatchOnScrollChanged method.
 * ScrollChangedHolder is the nested scroll scope of a controller (scrollBy(offset, source)), and
 * ScrollCallbackHolder the scroll that overscroll performs (invoke(delta), with the latest source).
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.requireView
import java.lang.reflect.Method

private fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

private fun packOf(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun toGeometry(packed: Long) = androidx.compose.ui.geometry.Offset(xOf(packed), yOf(packed))

private fun fromGeometry(offset: androidx.compose.ui.geometry.Offset): Long = packOf(offset.x, offset.y)

object Offset {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = packOf(x, y)

    @JvmStatic
    fun plus(a: Long, b: Long): Long = packOf(xOf(a) + xOf(b), yOf(a) + yOf(b))

    @JvmStatic
    fun minus(a: Long, b: Long): Long = packOf(xOf(a) - xOf(b), yOf(a) - yOf(b))

    @JvmStatic
    fun times(factor: Float, a: Long): Long = packOf(xOf(a) * factor, yOf(a) * factor)

    @JvmStatic
    fun copy(value: Long, x: Float = xOf(value), y: Float = yOf(value)): Long = packOf(x, y)
}

class Velocity(@JvmField val packed: Long) {
    val x: Float get() = xOf(packed)
    val y: Float get() = yOf(packed)

    companion object {
        @JvmStatic
        fun pack(x: Float, y: Float): Long = packOf(x, y)

        @JvmStatic
        fun copy(value: Long, x: Float = xOf(value), y: Float = yOf(value)): Long = packOf(x, y)
    }
}

fun interface ScrollAnimator {
    fun scrollBy(pixels: Float): Float
}

object ScrollDefaults {
    @JvmField
    val snapBehavior: ScrollAnimator = ScrollAnimator { it }
}

enum class ScrollPriority(@JvmField val mutatePriority: MutatePriority) {
    Default(MutatePriority.Default),
    UserInput(MutatePriority.UserInput),
    PreventUserInput(MutatePriority.PreventUserInput),
}

class ScrollState(@JvmField val state: ScrollableState) {
    fun isScrolling(): Boolean = state.isScrollInProgress

    fun canScroll(): Boolean = state.canScrollForward || state.canScrollBackward

    suspend fun scroll(priority: ScrollPriority, block: suspend ScrollAnimator.() -> Unit) {
        state.scroll(priority.mutatePriority) {
            val scope = this
            ScrollAnimator { pixels -> scope.scrollBy(pixels) }.block()
        }
    }
}

/** A fling handed to an overscroll effect, which may take part of the velocity before and after. */
class FlingBehavior(@JvmField val effect: OverscrollEffect) {
    suspend fun performFling(velocity: Long, fling: suspend (Long) -> Velocity) {
        effect.applyToFling(androidx.compose.ui.unit.Velocity(xOf(velocity), yOf(velocity))) { available ->
            val consumed = fling(packOf(available.x, available.y))
            androidx.compose.ui.unit.Velocity(consumed.x, consumed.y)
        }
    }
}

/**
 * Flings along the axis the velocity holds (the other component is 0) and returns the velocity
 * left over on that axis.
 */
suspend fun FloatAnimation.fling(scope: ScrollAnimator, velocity: Long): Long {
    val horizontal = yOf(velocity) == 0f
    val initial = if (horizontal) xOf(velocity) else yOf(velocity)
    val left = animate(scope, initial) as Float
    return if (horizontal) packOf(left, 0f) else packOf(0f, left)
}

/** A fling behaviour that does not fling: the whole velocity is left over. */
class NoOpFling : FloatAnimation {
    override suspend fun animate(animationScope: ScrollAnimator, value: Float): Any? = value
}

class NestedScrollRef(@JvmField val dispatcher: NestedScrollDispatcher) {
    /** The dispatcher hands on to the parent it is attached to (none: nothing is consumed). */
    fun parentNode(): NestedScrollRef = this

    fun onPreScroll(source: Int, available: Long): Long =
        fromGeometry(dispatcher.dispatchPreScroll(toGeometry(available), sourceOf(source)))

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long =
        fromGeometry(dispatcher.dispatchPostScroll(toGeometry(consumed), toGeometry(available), sourceOf(source)))

    private fun sourceOf(source: Int): NestedScrollSource =
        if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect
}

class ScrollConfig(@JvmField val nestedScrollNode: NestedScrollRef?)

abstract class ModifierNode : androidx.compose.ui.Modifier.Node()

class OwnerView(@JvmField val view: View) {
    val viewTreeObserver: ViewTreeObserver get() = view.viewTreeObserver

    companion object {
        /** ViewTreeObserver.dispatchOnScrollChanged, looked up once. */
        var dispatchOnScrollChangedMethod: Method? = null
    }
}

object NodeUtils {
    @JvmStatic
    fun requireOwnerView(node: androidx.compose.ui.Modifier.Node): Any = OwnerView(node.requireView())
}

internal class ScrollChangedHolder(@JvmField val controller: ScrollFlingController) {
    fun scrollBy(offset: Long, source: Int): Long = controller.consumeScroll(controller.snapBehavior, offset, source)
}

internal class ScrollCallbackHolder(@JvmField val kind: Int, @JvmField val controller: ScrollFlingController) : (Long) -> Long {
    override fun invoke(delta: Long): Long = controller.consumeScroll(controller.snapBehavior, delta, controller.state)
}
