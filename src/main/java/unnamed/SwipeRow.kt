/*
 * A list row that can be swiped sideways (ActivityContentLambda's swipeable row): SwipeController
 * holds the row's animated scope and the action a full swipe runs; SwipeState keeps the row's
 * horizontal offset under its SwipeConfig, a release past the threshold running the action; and
 * SwipeLayouts.swipeBox draws the content moved by the offset, draggable sideways. ItemKeyElement
 * tags a row's modifier with its item's key for whatever reads the element chain. The prefetch
 * scheduler of the rows' host view (ViewPrefetchScheduler) runs prefetch requests in posted
 * turns on the view, within a frame's time each; PrefetchSchedulers.current, when set, is used
 * instead.
 */
package unnamed

import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchRequestScope
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.roundToInt

class SwipeController(@JvmField val scope: AnimatedVisibilityScope?, @JvmField val action: Function0<*>)

class SwipeConfig @JvmOverloads constructor(@JvmField val controller: SwipeController, @JvmField val threshold: Float = 240f)

class SwipeState(@JvmField val config: SwipeConfig) {
    val offset = mutableFloatStateOf(0f)

    /** The drag has ended: a release past the threshold runs the controller's action; the row goes back. */
    fun release() {
        if (abs(offset.floatValue) >= config.threshold) config.controller.action.invoke()
        offset.floatValue = 0f
    }
}

object ItemSwipe {
    /** The marker the swipeable row reads before laying out (no special meaning beyond its value). */
    @JvmField
    val MARKER = 0
}

object SwipeLayouts {
    @JvmStatic
    @Composable
    fun swipeBox(state: SwipeState, modifier: Modifier, content: Function2<*, *, *>) {
        val draggable = rememberDraggableState { delta -> state.offset.floatValue += delta }
        Box(
            modifier.offset { IntOffset(state.offset.floatValue.roundToInt(), 0) }
                .draggable(draggable, Orientation.Horizontal, onDragStopped = { state.release() }),
        ) {
            es.content(content)
        }
    }
}

class ItemKeyElement(@JvmField val key: Any?) : Modifier.Element

@OptIn(ExperimentalFoundationApi::class)
object PrefetchSchedulers {
    @JvmField
    var current: PrefetchScheduler? = null
}

@OptIn(ExperimentalFoundationApi::class)
class ViewPrefetchScheduler(private val view: View) : PrefetchScheduler {
    private val requests = ArrayDeque<PrefetchRequest>()
    private var posted = false

    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {
        requests.addLast(prefetchRequest)
        post()
    }

    private fun post() {
        if (!posted) {
            posted = true
            view.post(::run)
        }
    }

    private fun run() {
        posted = false
        val deadline = System.nanoTime() + FRAME_NANOS
        val scope = object : PrefetchRequestScope {
            override fun availableTimeNanos(): Long = maxOf(0L, deadline - System.nanoTime())
        }
        while (requests.isNotEmpty() && scope.availableTimeNanos() > 0) {
            val more = with(requests.first()) { scope.execute() }
            if (more) break
            requests.removeFirst()
        }
        if (requests.isNotEmpty()) post()
    }

    private companion object {
        const val FRAME_NANOS = 16_000_000L
    }
}
