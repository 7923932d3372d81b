/*
 * A row of a menu: an icon and a label that run onClick when tapped, with a test tag.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object MenuRows {
    @JvmStatic
    @Composable
    fun item(icon: ImageVector, label: String, tag: String, onClick: () -> Any?) {
        val colors = LocalAppColors.key.current
        // clickable and testTag come before padding, so the 16 by 12 dp padding is part of the tap
        // target and of the tagged node; whatever onClick returns is ignored.
        Row(
            Modifier.fillMaxWidth().testTag(tag).clickable { onClick() }.padding(16.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Colours are held as Long and read as packed Color values; the 20 dp icon has no
            // content description and is tinted with the theme's iconTint.
            Image(icon, null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(Color(colors.iconTint.toULong())))
            Spacer(Modifier.width(12.dp))
            // The label follows a 12 dp gap in the theme's primary text colour, read from
            // LocalAppColors when the row is composed.
            PanelText(label, colors.textPrimary)
        }
    }
}
