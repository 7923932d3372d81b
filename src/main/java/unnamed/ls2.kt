/*
 * A spinning progress ring (ls2.a): an arc a quarter round in the colour, over a full ring in the
 * track colour, turning once a second; strokeWidth in dp.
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object ls2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float) {
        // Remembered, so recomposing keeps the spin going instead of restarting it.
        val turn = rememberInfiniteTransition("spinner")
        // Linear from 0 to 360 over 1000 ms, then back to 0. At 250 ms the angle is 90, so the arc
        // spans 90 to 180 degrees.
        val angle = turn.animateFloat(0f, 360f, infiniteRepeatable(tween(1000, easing = LinearEasing), RepeatMode.Restart), "angle")
        Canvas(modifier.testTag("progress")) {
            // A strokeWidth of 4 at density 2 gives an 8 px stroke. A strokeCap of 1 rounds the
            // ends, and any other value leaves them butt.
            val stroke = Stroke(strokeWidth.dp.toPx(), cap = if (strokeCap == 1) StrokeCap.Round else StrokeCap.Butt)
            // A trackColor of exactly 0 draws no track. The track is drawn before the arc so the
            // arc lies on top of it.
            if (trackColor != 0L) drawArc(Color(trackColor.toULong()), 0f, 360f, false, style = stroke)
            drawArc(Color(color.toULong()), angle.value, 90f, false, style = stroke)
        }
    }
}
