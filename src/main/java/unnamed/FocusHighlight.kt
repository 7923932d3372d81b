/*
 * A text field's caret, as ActivityContentLambda's highlight modifier draws it: HighlightState is
 * the caret's blinking alpha (steady when blinking is off, CompositionLocals.localHighlightEnabled);
 * HighlightEffectLambda makes it visible again and blinks it from there, restarted whenever the
 * text or the caret moves; HighlightDrawLambda draws the content and then the caret, a line in the
 * highlight's colour at the cursor position of the field's last layout. The field is a
 * ResizeDetector (whether it has focus and its last layout), its value a LinkedText (the text and
 * the packed selection, CaretRange), and a HighlightTrigger maps offsets in the text to offsets in
 * the shown text. The window's focus comes from CompositionLocals.localWindowState.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class HighlightState(@JvmField val enabled: Boolean) {
    val alpha: Animatable<Float, AnimationVector1D> = Animatable(1f)

    suspend fun blink() {
        alpha.snapTo(1f)
        if (!enabled) return
        while (true) {
            delay(500)
            alpha.snapTo(0f)
            delay(500)
            alpha.snapTo(1f)
        }
    }
}

class HighlightEffectLambda(private val state: HighlightState, private val completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { state.blink() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

class HighlightDrawLambda(
    private val state: HighlightState, private val trigger: HighlightTrigger, private val linked: LinkedText,
    private val field: ResizeDetector, private val highlight: SolidColor, private val kind: Int,
) : Action {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as ContentDrawScope
        scope.drawContent()
        val alpha = state.alpha.value
        val layout = field.layout
        if (alpha > 0f && layout != null) {
            val offset = trigger.originalToTransformed(CaretRange.start(linked.selection)).coerceIn(0, layout.layoutInput.text.length)
            val rect = layout.getCursorRect(offset)
            val width = 2f
            val x = (rect.left + width / 2).coerceAtMost(scope.size.width - width / 2)
            scope.drawLine(highlight.brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = alpha)
        }
        return Unit
    }
}

open class ResizeDetector {
    @JvmField var focused = false
    @JvmField var layout: TextLayoutResult? = null

    fun isActive(): Boolean = focused
}

class LinkedText(@JvmField val text: AnnotatedString, @JvmField val selection: Long)

/** Maps offsets in the text to offsets in the text as shown (the same offsets unless overridden). */
open class HighlightTrigger {
    open fun originalToTransformed(offset: Int): Int = offset
}

/** A packed text range (start in the upper 32 bits, end in the lower), as the caret's effect key. */
data class CaretRange(val packed: Long) {
    companion object {
        @JvmStatic
        fun start(packed: Long): Int = (packed ushr 32).toInt()

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = (packed ushr 32).toInt() == packed.toInt()
    }
}

interface WindowStateProvider

class WindowState(@JvmField val focused: MutableState<Boolean>) : WindowStateProvider

object CompositionLocals {
    @JvmField
    val localHighlightEnabled = compositionLocalOf { true }

    @JvmField
    val localWindowState = compositionLocalOf<WindowStateProvider> { WindowState(mutableStateOf(true)) }
}
