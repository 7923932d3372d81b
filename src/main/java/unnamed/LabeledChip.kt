/*
 * A labeled chip (CloseIcons.labeledItem): a rounded outline holding the leading content (drawn in
 * the chip's row scope) and the label, the chip tinted while selected; a tap runs onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Holds no state: render reads everything from its arguments and the app colours local, so one
 * instance can draw any number of chips.
 */
class LabeledChip {
    /**
     * A null selected counts as unselected, because only selected == true picks the selected fill
     * and text colour. A null onClick leaves the chip without a tap handler, and a null content
     * draws only the label.
     */
    @Composable
    fun render(text: String, selected: Boolean?, scope: RowScope?, content: Function3<*, *, *, *>?, onClick: Function0<*>?) {
        val colors = LocalAppColors.key.current
        // A 999.dp radius is more than half of any chip's height, and Compose clamps corner sizes,
        // so the outline becomes a pill.
        val shape = RoundedCornerShape(999.dp)
        val fill = if (selected == true) colors.selectedColor else colors.surface
        // Colours are stored as packed numbers and turned into Color through toULong. Clickable
        // comes before padding, so taps on the padding also run onClick.
        Row(
            Modifier.testTag("chip").background(Color(fill.toULong()), shape).border(1.dp, Color(colors.outline.toULong()), shape)
                .then(if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier).padding(10.dp, 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading content is cast to a composable with a row receiver and called with the
            // current composer and a changed word of 0, so it lands in this row ahead of the
            // label.
            @Suppress("UNCHECKED_CAST")
            if (content != null) (content as Function3<RowScope, androidx.compose.runtime.Composer, Int, Any?>).invoke(this, currentComposer, 0)
            // The label stays on one line, and it switches to onAccent while selected so it
            // contrasts with the selected fill.
            PanelText(text, if (selected == true) colors.onAccent else colors.textPrimary, style = Typography.labelMedium, maxLines = 1)
        }
    }
}
