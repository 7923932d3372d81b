/*
 * The conversation lists' composables under the code's name ConversationUi (conversation rows and
 * lists, scheduled-message rows, ...), each a @JvmStatic @Composable function, so that Java calls
 * it as ConversationUi.name(arguments..., composer, changed). toolbar is a screen's top bar whose
 * back control hands null to onBack; menuItem a menu row of an icon and a label, tagged, that runs
 * onClick while enabled (a destructive one in the danger colour).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object ConversationUi {
    @JvmStatic
    @Composable
    fun toolbar(modifier: Modifier, onBack: Function1<Any?, Any?>) {
        val colors = LocalAppColors.key.current
        Row(modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            PanelButton("‹ " + Strings.localize("Back"), colors.accent, "toolbar.back") { onBack.invoke(null) }
        }
    }

    @JvmStatic
    @Composable
    fun menuItem(label: String, icon: ImageVector?, tag: String, destructive: Boolean = false, enabled: Boolean, onClick: ActionCallback) {
        val colors = LocalAppColors.key.current
        val color = if (destructive) colors.danger else colors.textPrimary
        Row(
            Modifier.fillMaxWidth().testTag(tag).clickable(enabled = enabled) { onClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp).alpha(if (enabled) 1f else 0.4f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (icon != null) og1.a(icon, null, Modifier.size(20.dp), color)
            PanelText(label, color)
        }
    }
}
