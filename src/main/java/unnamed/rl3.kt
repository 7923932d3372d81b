/*
 * A switch (rl3.a): a rounded track with a round thumb at its end for checked, at its start for
 * unchecked, in the palette's colours (x51.p). When enabled it toggles itself; otherwise the row
 * it sits in takes the clicks.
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

/**
 * The six colours of a switch, each a packed Compose colour that rl3.a unpacks with
 * Color(value.toULong()) and picks by the checked state.
 */
class SwitchPalette(
    @JvmField val checkedThumb: Long,
    @JvmField val checkedTrack: Long,
    @JvmField val checkedBorder: Long,
    @JvmField val uncheckedThumb: Long,
    @JvmField val uncheckedTrack: Long,
    @JvmField val uncheckedBorder: Long,
)

object rl3 {
    @JvmStatic
    @Composable
    fun a(checked: Boolean, onCheckedChange: y61?, modifier: Modifier, enabled: Boolean, palette: SwitchPalette) {
        // The click toggle is added only when enabled and a callback exists; otherwise the switch
        // handles no clicks and just reports "On" or "Off" to accessibility.
        val toggle = if (enabled && onCheckedChange != null) {
            Modifier.toggleable(checked, role = Role.Switch) { onCheckedChange.i(it) }
        } else {
            Modifier.semantics { stateDescription = if (checked) "On" else "Off" }
        }
        // Track, border and thumb colours each come from the checked or the unchecked half of the
        // palette.
        val track = if (checked) palette.checkedTrack else palette.uncheckedTrack
        val border = if (checked) palette.checkedBorder else palette.uncheckedBorder
        val thumb = if (checked) palette.checkedThumb else palette.uncheckedThumb
        // A 52 by 32 dp track with 6 dp padding leaves 40 by 20 dp inside, so the 20 dp thumb
        // fills the height and travels 20 dp between start and end.
        Box(
            modifier.then(toggle).size(52.dp, 32.dp).clip(CircleShape).background(Color(track.toULong()))
                .border(2.dp, Color(border.toULong()), CircleShape).padding(6.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            Box(Modifier.size(20.dp).clip(CircleShape).background(Color(thumb.toULong())))
        }
    }
}
