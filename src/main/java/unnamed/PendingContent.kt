/*
 * What shows while an upload runs: emitPending shows a small spinner and the label until the
 * upload's continuation has its result.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

class PendingContent(@JvmField val label: String) {
    @Composable
    fun emitPending(continuation: ContinuationImpl2) {
        // Once the continuation holds a result, nothing is emitted, so the row disappears on the
        // next composition that runs after the upload finishes.
        if (continuation.result != null) return
        // The colours come from the composition's LocalAppColors and are read before the row, so
        // the spinner and the label use the same theme.
        val colors = LocalAppColors.key.current
        Row(
            Modifier.padding(8.dp).testTag("pending"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The spinner is held to 16 dp and sits 8 dp from the label, both centred vertically
            // in the row.
            ProgressIndicators.circular(Modifier.size(16.dp), colors.accent, 2f, 0L, 1, 0f)
            PanelText(label, colors.textSecondary, style = Typography.labelMedium)
        }
    }
}
