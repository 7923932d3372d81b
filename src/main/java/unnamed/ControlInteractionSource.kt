/*
 * A control's interaction source, remembered by the control itself.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class ControlInteractionSource : MutableInteractionSource by MutableInteractionSource()
