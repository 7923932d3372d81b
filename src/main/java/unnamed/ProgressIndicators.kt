/*
 * A circular progress indicator that turns without end: an arc of color over a full track circle
 * of trackColor (0 is no track), strokeWidth thick (dp), with the stroke cap (0 butt, 1 round,
 * 2 square).
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object ProgressIndicators {
    @JvmStatic
    @Composable
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float) {
        val turn = rememberInfiniteTransition("progress").animateFloat(
            0f, 360f, infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart), "turn",
        )
        Canvas(modifier) {
            val stroke = Stroke(
                strokeWidth.dp.toPx(),
                cap = when (strokeCap) {
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Butt
                },
            )
            if (trackColor != 0L) drawArc(Color(trackColor.toULong()), 0f, 360f, false, style = stroke)
            drawArc(Color(color.toULong()), turn.value - 90f, 270f, false, style = stroke)
        }
    }
}
