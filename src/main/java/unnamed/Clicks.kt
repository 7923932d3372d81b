/*
 * Click handling for sa4.R: the element becomes clickable, bit 1 of defaults leaving it enabled and
 * bit 2 without a click label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

object Clicks {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )
}
