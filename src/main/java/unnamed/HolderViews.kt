/*
 * HolderViews.render under the code's name: a clickable line with the descriptor's label; a click
 * hands the label to the event handler (the holder draws nothing of its own).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HolderViews {
    @Composable
    @JvmStatic
    fun render(holder: Holder, descriptor: Descriptor, handler: EventHandler) {
        val colors = BlockViews.colors()
        Box(Modifier.fillMaxWidth().clickable { handler.handle(descriptor.label) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
            BlockViews.line(descriptor.label, Typography.bodyLarge, colors.textPrimary)
        }
    }
}
