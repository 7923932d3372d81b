/*
 * Layout defaults under the code's name: insetsPadding pads a modifier by the navigation bars'
 * insets, so content placed last stays above them; valueTypeSaver keeps a ValueType as its code.
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Modifier

object UiDefaults {
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmField
    val valueTypeSaver = Saver<ValueType, Any>(save = { it.code }, restore = { ValueType(it as Int) })
}
