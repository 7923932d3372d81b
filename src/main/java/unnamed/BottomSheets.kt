/*
 * A modal bottom sheet under the code's name: the sheet (ScaffoldHelper.scaffold: a drag handle
 * over the content, rounded at the top) at the bottom of the window over a dimmed backdrop; a tap
 * on the backdrop or back dismisses it through onDismiss. show takes the code's arguments (a
 * container colour of 0 or 16 keeps the app's sheet colour); frame is the composable; body draws
 * the sheet itself.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object BottomSheets {
    private val roundedTop = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)

    @JvmStatic
    fun show(
        onDismiss: ActionCallback, modifier: Modifier?, sheetState: Any?, maxWidth: Float, gesturesEnabled: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, elevation: Long, scrimColor: Any?, dragHandle: Any?,
        windowInsets: Any?, content: ContentFlags, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = { frame(onDismiss, modifier, shape, containerColor, maxWidth, content) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
    }

    @JvmStatic
    @Composable
    fun frame(onDismiss: ActionCallback, modifier: Modifier?, shape: Shape?, containerColor: Long, maxWidth: Float, content: ContentFlags) {
        val colors = LocalAppColors.key.current
        val container = if (containerColor == 0L || containerColor == 16L) colors.sheetColor else containerColor
        val scope = rememberCoroutineScope()
        val progress = remember { ScaffoldState(0f, 0f, 1f) }
        val handle: @Composable () -> Unit = {
            Box(
                Modifier.padding(vertical = 12.dp).size(32.dp, 4.dp)
                    .background(Color(colors.outline.toULong()), RoundedCornerShape(2.dp)),
            )
        }
        val dragHandle = object : BiAction {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any?, p2: Any?): Any? =
                (handle as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(p1 as androidx.compose.runtime.Composer, p2 as Int)
        }
        val dismiss = object : Action {
            override fun invoke(p1: Any?): Any? = onDismiss.invoke()
        }
        Dialog({ onDismiss.invoke() }, DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize()) {
                Box(
                    Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.32f))
                        .clickable(remember { MutableInteractionSource() }, null) { onDismiss.invoke() },
                )
                ScaffoldHelper.scaffold(
                    progress, Theme(scope), onDismiss, dismiss, (modifier ?: Modifier).align(Alignment.BottomCenter),
                    Colors(true), maxWidth, true, shape ?: roundedTop, colors.textPrimary, container, 0f, dragHandle, null,
                    content, Composer.wrap(currentComposer), 0,
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun body(modifier: Modifier, maxWidth: Float, shape: Shape, containerColor: Long, dragHandle: BiAction?, content: ContentFlags) {
        Column(
            modifier.fillMaxWidth().then(if (maxWidth > 0f) Modifier.widthIn(max = maxWidth.dp) else Modifier)
                .testTag("sheet").background(Color(containerColor.toULong()), shape).padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            dragHandle?.invoke(currentComposer, 0)
            content.e(this, currentComposer, 0)
        }
    }
}
