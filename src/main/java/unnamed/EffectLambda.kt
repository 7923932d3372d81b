/*
 * The effect that keeps an animated value following a target (kind 10): each new target value
 * starts an animation of it towards that value.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EffectLambda(
    @JvmField val target: State<*>,
    @JvmField val animation: AnimatedValue,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { animation.animatable.animateTo(it) }
    }
}
