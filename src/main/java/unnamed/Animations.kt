/*
 * Animation specs that Java cannot build itself: a tween with the default delay
 * and easing where the defaults bits say so, and an animation repeated back and forth for ever.
 */
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable

object Animations {
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: Easing?): TweenSpec<Any?> =
        androidx.compose.animation.core.tween(durationMillis, 0, if (defaults and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    @JvmStatic
    fun reversing(animation: DurationBasedAnimationSpec<Any?>): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(animation, RepeatMode.Reverse)
}
