/*
 * A modifier element that carries a text holder and a style holder with their update callbacks
 * (ChatUiUtils.applyTextModifier) for whatever reads the element chain.
 */
package unnamed

import androidx.compose.ui.Modifier

class oo3(
    @JvmField val textHolder: tf2,
    @JvmField val onUpdate: y61,
    @JvmField val styleHolder: Any?,
    @JvmField val onStyleUpdate: y61,
) : Modifier.Element
