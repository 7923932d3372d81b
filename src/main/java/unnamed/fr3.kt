/*
 * LocalTextSelectionColors under the code's name fr3.a, and b: the packed background colour of
 * the selection colours it gives.
 */
package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal

object fr3 {
    @JvmField val a: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors

    @JvmStatic fun b(colors: Any?): Long = (colors as TextSelectionColors).backgroundColor.value.toLong()
}
