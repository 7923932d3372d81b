/*
 * Fixed pieces of the activity screens: the drafts list's top gap (captionStyle) and its
 * "Scheduled" (captionStyle2) and "Drafts" (TitleTextStyle) headers as list item content;
 * showErrorMessage, a section's message (its error, or why it is empty) with a retry button when a
 * retry is given; DocumentScreenWithDefaults, a text button: the content in a row that runs onClick
 * when tapped while enabled, drawn faded while disabled; lock, a deleted-slot marker.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object BaselineProfileMetadata {
    /** The marker that LongSparseArray2 writes into a deleted slot (compared by identity). */
    @JvmField
    val lock = Any()

    private val topGap: @Composable (Any?) -> Unit = { _ -> Spacer(Modifier.height(8.dp)) }
    private val scheduledHeader: @Composable (Any?) -> Unit = { _ -> Headers.sectionHeader(Strings.localize("Scheduled")) }
    private val draftsHeader: @Composable (Any?) -> Unit = { _ -> Headers.sectionHeader(Strings.localize("Drafts")) }

    @JvmField
    val captionStyle = ContentFlags(-1380410391, topGap, false)

    @JvmField
    val captionStyle2 = ContentFlags(-1380410392, scheduledHeader, false)

    @JvmField
    val TitleTextStyle = ContentFlags(-1380410393, draftsHeader, false)

    @JvmStatic
    @Composable
    fun showErrorMessage(message: String, retry: Function0<*>? = null) {
        val colors = LocalAppColors.key.current
        Column(Modifier.fillMaxWidth().testTag("section.message").padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            PanelText(message, colors.textSecondary, style = Typography.bodySmall)
            if (retry != null) PanelButton(Strings.localize("Retry"), colors.accent, "section.retry") { retry.invoke() }
        }
    }

    @JvmStatic
    @Composable
    fun DocumentScreenWithDefaults(
        onClick: Function0<*>, modifier: Modifier? = Modifier, enabled: Boolean = true, shape: Shape? = null,
        colors: Any? = null, border: Any? = null, content: Function3<*, *, *, *>,
    ) {
        val clipped = if (shape != null) (modifier ?: Modifier).clip(shape) else modifier ?: Modifier
        Row(
            clipped.heightIn(min = 40.dp).clickable(enabled = enabled) { onClick.invoke() }.alpha(if (enabled) 1f else 0.38f)
                .padding(12.dp, 8.dp),
            horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically,
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<RowScope, androidx.compose.runtime.Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }

    /**
     * The workspace's files (its file view); with refresh, its conversations are loaded again
     * afterwards. Its frame is a SuspendCallContinuation.
     */
    @JvmStatic
    fun loadFiles(owner: BaselineProfileMetadata?, delegate: WorkspaceSync?, refresh: Boolean, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is SuspendCallContinuation && (continuation.stateBits and Int.MIN_VALUE) != 0) {
            continuation.stateBits -= Int.MIN_VALUE
            continuation
        } else {
            SuspendCallContinuation(continuation)
        }
        val suspended = COROUTINE_SUSPENDED
        var result = frame.lastResult
        when (frame.stateBits) {
            0 -> {
                p51.G(result)
                frame.owner = owner
                frame.delegate = delegate
                frame.flag = refresh
                frame.stateBits = 1
                result = (suspend { delegate!!.api.fileView() }).startCoroutineUninterceptedOrReturn(frame)
                if (result === suspended) return suspended
            }
            1 -> p51.G(result)
            2 -> {
                p51.G(result)
                return result
            }
            else -> tv0.n("call to 'resume' before 'invoke' with coroutine")
        }
        if (!frame.flag) return result
        frame.stateBits = 2
        val files = result
        return (suspend { frame.delegate.refreshConversations(); files }).startCoroutineUninterceptedOrReturn(frame)
    }
}
