/*
 * Layout defaults under the code's name: insetsPadding pads a modifier by the navigation bars'
 * insets, so content placed last stays above them.
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object UiDefaults {
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
