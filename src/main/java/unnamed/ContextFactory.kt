/*
 * Small composables of the app's screens under the code's name ContextFactory (fields, toggles,
 * rows and icons), each a @JvmStatic @Composable function, so that Java calls it as
 * ContextFactory.name(arguments..., composer, changed). button is called with the flags first
 * (changed, defaults, onClick, composer, modifier, label, enabled): a text button in the accent
 * colour that runs onClick while enabled (enabled unless given, bit 16 of defaults).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

object ContextFactory {
    @JvmStatic
    fun button(changed: Int, defaults: Int, onClick: ActionCallback, composer: androidx.compose.runtime.Composer, modifier: Modifier, label: String, enabled: Boolean) {
        val isEnabled = if (defaults and 16 != 0) true else enabled
        val body: @Composable () -> Unit = { TextButton(label, modifier, isEnabled, onClick) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun TextButton(label: String, modifier: Modifier, enabled: Boolean, onClick: ActionCallback) {
        val colors = LocalAppColors.key.current
        PanelText(
            label, colors.accent,
            modifier.clickable(enabled = enabled) { onClick.invoke() }.padding(8.dp).alpha(if (enabled) 1f else 0.4f),
            Typography.labelMedium,
        )
    }
}
