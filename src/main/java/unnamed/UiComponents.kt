/*
 * Text pieces under the code's name UiComponents: bodyText is a paragraph of body text, such as a
 * list's empty-state message, in the secondary text colour unless a colour is given; the modifier
 * and the type-scale entry are optional too. formField is a labelled one-field form row: the hint
 * shows while the value is empty, input past maxLength (when above 0) is refused, and a trailing
 * icon action, when given, shows as a tappable mark after the field.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object UiComponents {
    @JvmStatic
    @Composable
    fun bodyText(text: String, modifier: Modifier? = null, color: Long? = null, style: TypeStyle? = null) {
        val colors = LocalAppColors.key.current
        BasicText(
            text,
            modifier ?: Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            LocalAppColors.withColor(style ?: Typography.bodyMedium, color ?: colors.textSecondary),
        )
    }

    /**
     * Java calls it with the ten settings, the composer, changed and the defaults bits (bit 3 the
     * modifier, 4 enabled, 5 maxLength, 6 keyboardType, 7 the trailing icon, 8 singleLine, 9 value).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun formField(
        label: String, onValueChange: Action, hint: String, modifier: Modifier?, enabled: Boolean, maxLength: Int,
        keyboardType: Int, trailingIcon: ActionCallback?, singleLine: Boolean, value: String?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            FormField(
                label, onValueChange, hint, if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 16 != 0) true else enabled, if (defaults and 32 != 0) 0 else maxLength,
                if (defaults and 128 != 0) null else trailingIcon, if (defaults and 256 != 0) true else singleLine,
                if (defaults and 512 != 0) "" else value ?: "",
            )
        }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    @Composable
    private fun FormField(
        label: String, onValueChange: Action, hint: String, modifier: Modifier, enabled: Boolean, maxLength: Int,
        trailingIcon: ActionCallback?, singleLine: Boolean, value: String,
    ) {
        val colors = LocalAppColors.key.current
        Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            PanelText(label, colors.textSecondary, style = Typography.labelMedium)
            Row(
                Modifier.fillMaxWidth().background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(12.dp, 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    if (value.isEmpty()) PanelText(hint, colors.textSecondary, maxLines = 1)
                    BasicTextField(
                        value, { if (maxLength <= 0 || it.length <= maxLength) onValueChange.invoke(it) }, Modifier.fillMaxWidth(),
                        enabled = enabled, singleLine = singleLine,
                        textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary),
                    )
                }
                if (trailingIcon != null) {
                    Box(Modifier.clickable { trailingIcon.invoke() }.padding(start = 8.dp)) { PanelText("\u00d7", colors.textSecondary) }
                }
            }
        }
    }
}
