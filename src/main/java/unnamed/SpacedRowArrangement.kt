/*
 * A row arrangement that puts space dp between its children, aligned to the start (alignment is
 * the tv0 of kind 1).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

class SpacedRowArrangement(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: tv0) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.Start)
