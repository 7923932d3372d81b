/*
 * A divider line (im1.k): the full width, thickness high, in the packed colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Divider {
    @JvmStatic
    @Composable
    fun k(modifier: Modifier = Modifier, thickness: Float = 1f, color: Long = 0L) {
        Box(modifier.fillMaxWidth().height(thickness.dp).background(Color(color.toULong())))
    }
}
