/*
 * A dialog's text button: the label content (a row's content, DialogButtonContent) in a padded
 * row that runs onClick when tapped.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DialogButtons {
    @JvmStatic
    @Composable
    fun button(onClick: Function0<*>, content: Function3<Any?, Any?, Any?, Any?>) {
        Row(Modifier.clickable { onClick.invoke() }.padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            content.invoke(this, currentComposer, 0)
        }
    }
}
