/*
 * A row of a choice list: its label (with a smaller second line when given) and a check mark
 * while it is the selected one; tapping it runs onClick. danger draws the label in the
 * destructive colour.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object OptionRows {
    @JvmStatic
    @Composable
    fun row(label: String, subtitle: String?, selected: Boolean, tag: String, danger: Boolean, onClick: () -> Any?) {
        val colors = LocalAppColors.key.current
        Row(
            Modifier.fillMaxWidth().testTag(tag).selectable(selected) { onClick() }.padding(16.dp, 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                PanelText(label, if (danger) colors.danger else colors.textPrimary)
                if (subtitle != null) PanelText(subtitle, colors.textSecondary, style = Typography.bodySmall)
            }
            if (selected) PanelText("\u2713", colors.accent, Modifier.testTag("$tag.check"))
        }
    }
}
