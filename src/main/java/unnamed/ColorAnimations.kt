/*
 * Colour animation under the code's name: animateColor is Compose's animateColorAsState towards a
 * packed colour with the given spec, run at the caller's place in the composition; its state reads
 * the current frame's colour boxed as Colors2.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    @JvmStatic
    fun animateColor(target: Long, spec: AnimationSpec<*>, composer: androidx.compose.runtime.Composer): State<Colors2> {
        @Suppress("UNCHECKED_CAST")
        val block: @Composable () -> State<Color> = { animateColorAsState(Color(target.toULong()), spec as AnimationSpec<Color>, label = "color") }
        @Suppress("UNCHECKED_CAST")
        val color = (block as Function2<androidx.compose.runtime.Composer, Int, State<Color>>).invoke(composer, 0)
        return object : State<Colors2> {
            override val value: Colors2 get() = Colors2(color.value.value.toLong())
        }
    }
}
