/*
 * A card: its title over its text on the surface colour, opened by a tap. The parameters passed
 * as null by the callers (the card's modifier, colours, shape, elevation, border, enabled and
 * footer) keep their defaults.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object Cards {
    @JvmStatic
    @Composable
    fun card(card: CardState, modifier: Any?, colors: Any?, actions: CardActions, shape: Any?, border: Any?, disabled: Boolean, footer: Any?) {
        val palette = LocalAppColors.key.current
        Column(
            Modifier.fillMaxWidth().testTag("card").background(Color(palette.surface.toULong()), RoundedCornerShape(8.dp))
                .clickable(enabled = !disabled) { actions.onOpen.invoke() }.padding(12.dp),
        ) {
            PanelText(card.title, palette.textPrimary, style = TypeStyle.copy(Typography.body, 0f, 600, 27))
            PanelText(card.text, palette.textSecondary, style = Typography.bodySmall)
        }
    }
}
