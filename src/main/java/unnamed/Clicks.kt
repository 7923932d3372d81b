/*
 * Click handling: the element becomes clickable, bit 1 of defaults leaving it enabled and
 * bit 2 without a click label. withSource (sa4.Q) makes it clickable with an interaction source,
 * press feedback and a role (g03's index). combinedClickable runs onClick on a tap and onLongClick
 * (when given) on a long press, while enabled; defaults is the caller's mask, the arguments given
 * being used as they are.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

object Clicks {
    private val roles = listOf(
        androidx.compose.ui.semantics.Role.Button, androidx.compose.ui.semantics.Role.Checkbox, androidx.compose.ui.semantics.Role.Switch,
        androidx.compose.ui.semantics.Role.RadioButton, androidx.compose.ui.semantics.Role.Tab, androidx.compose.ui.semantics.Role.Image,
        androidx.compose.ui.semantics.Role.DropdownList,
    )

    @JvmStatic
    fun withSource(
        modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: g03?, onClick: () -> Any?,
    ): Modifier = modifier.clickable(source, indication, enabled, null, role?.let { roles[it.a] }) { onClick() }

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(
            enabled = defaults and 1 != 0 || enabled,
            onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
            onClick = { onClick() },
        )

    @JvmStatic
    fun combinedClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onLongClick: (() -> Any?)?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.combinedClickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            onLongClick = onLongClick?.let { longClick -> { longClick() } },
            onClick = { onClick() },
        )
}
