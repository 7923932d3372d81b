/*
 * The two section composables that ScreenSection re-invokes: actionRow lays the section's action
 * content out in one row, centred vertically; contentSlotLabel holds it in a box. Both take the
 * conversation page (SectionState) that the section belongs to.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment

object SectionSlots {
    @JvmStatic
    @Composable
    fun actionRow(state: SectionState, action: ContentFlags) {
        Row(verticalAlignment = Alignment.CenterVertically) { action.h(currentComposer, 0) }
    }

    @JvmStatic
    @Composable
    fun contentSlotLabel(state: SectionState, action: ContentFlags) {
        Box { action.h(currentComposer, 0) }
    }
}
