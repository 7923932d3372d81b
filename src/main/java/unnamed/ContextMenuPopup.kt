/*
 * The text context menu: menu shows the data's items (cut, copy, paste, ...) in a popup, each
 * running its action in the session when tapped; a separator is a thin line.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession

object ContextMenuPopup {
    @JvmStatic
    @Composable
    fun menu(session: TextContextMenuSession, data: TextContextMenuData) {
        val colors = LocalAppColors.key.current
        // Dismissing the popup, by the back key or a tap outside it, closes the session without
        // running any item.
        Popup(onDismissRequest = { session.close() }) {
            // The test tag lets UI tests find the menu; the rounded surface background is drawn
            // before the 4 dp padding, so the padding lies inside it.
            Column(Modifier.testTag("text.menu").background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(vertical = 4.dp)) {
                // Components are drawn in the order the data lists them; each item's onClick gets
                // the session, so the item's own action decides what happens and whether the menu
                // closes.
                for (component in data.components) {
                    when (component) {
                        is TextContextMenuItem -> PanelText(
                            component.label, colors.textPrimary,
                            Modifier.clickable { component.onClick(session) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        )
                        // The separator is one shared object and is matched by equality; it is a
                        // fixed 120 dp by 1 dp line, while any other component kind draws nothing.
                        TextContextMenuSeparator -> Spacer(Modifier.padding(vertical = 4.dp).height(1.dp).width(120.dp).background(Color(colors.divider.toULong())))
                        else -> {}
                    }
                }
            }
        }
    }
}
