/*
 * A switch that only shows its state (checked or not), in the app's accent colours.
 */
package unnamed

import androidx.compose.runtime.Composable

object ToggleSwitch {
    @JvmStatic
    @Composable
    fun Toggle(checked: Boolean) {
        val colors = LocalAppColors.key.current
        Switches.switchControl(checked, null, null, true, SwitchColors(colors.onAccent, colors.accent, colors.textSecondary, colors.surface, colors.outline))
    }
}
