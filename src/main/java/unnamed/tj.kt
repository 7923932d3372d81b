/*
 * A modifier element that adds nothing to the element chain's behaviour (ChatUiUtils.applyNoOpModifier).
 */
package unnamed

import androidx.compose.ui.Modifier

class tj : Modifier.Element
