/*
 * Modifier's companion under the code's name: e62.b is the empty Modifier that every modifier
 * chain starts from.
 */
package unnamed

import androidx.compose.ui.Modifier

object e62 {
    @JvmField
    val b: Modifier = Modifier
}
