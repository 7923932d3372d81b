/*
 * A section's header line (sectionHeader): the title in the secondary text colour, in the label
 * style, padded to the list's inset.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object Headers {
    @JvmStatic
    @Composable
    fun sectionHeader(title: String) {
        PanelText(title, LocalAppColors.key.current.textSecondary,
            Modifier.fillMaxWidth().testTag("section.header").padding(20.dp, 12.dp, 20.dp, 4.dp), Typography.labelMedium)
    }
}
