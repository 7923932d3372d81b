/*
 * An on/off switch under the code's name: a 52 by 32 dp track with a round thumb at its end while
 * checked (colours from SwitchColors), toggled by a tap while enabled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object Switches {
    /**
     * Java calls this as a static method. The 4 dp padding leaves a 44 by 24 dp space inside the
     * pill, so a checked 24 dp thumb fills that height at the end, and an unchecked 16 dp thumb
     * sits at the start.
     */
    @JvmStatic
    @Composable
    fun switchControl(checked: Boolean, onCheckedChange: Action?, modifier: Modifier?, disabled: Boolean, colors: SwitchColors) {
        // The colours follow checked alone; disabled only stops taps and leaves the colours as
        // they are.
        val track = if (checked) colors.checkedTrack else colors.uncheckedTrack
        val thumb = if (checked) colors.checkedThumb else colors.uncheckedThumb
        // While checked, the border uses the track colour, so it blends into the fill.
        Box(
            (modifier ?: Modifier).size(52.dp, 32.dp)
                .toggleable(checked, enabled = !disabled && onCheckedChange != null, role = Role.Switch) {
                    // toggleable hands over the flipped value. The switch only moves once the
                    // caller passes that value back as checked.
                    onCheckedChange?.invoke(it)
                }
                .background(Color(track.toULong()), CircleShape)
                .border(2.dp, Color((if (checked) colors.checkedTrack else colors.uncheckedBorder).toULong()), CircleShape)
                .padding(4.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            Box(Modifier.size(if (checked) 24.dp else 16.dp).background(Color(thumb.toULong()), CircleShape))
        }
    }
}
