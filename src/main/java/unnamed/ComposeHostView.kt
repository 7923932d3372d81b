/*
 * The view that hosts the app's Compose content in an activity: setContent takes the code's
 * composable lambda (ContentFlags) and composes it once the view is attached, as Compose's own
 * ComposeView does with a Kotlin composable.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class ComposeHostView(context: Context) : AbstractComposeView(context) {
    private val content = mutableStateOf<ContentFlags?>(null)

    override var shouldCreateCompositionOnAttachedToWindow = false
        private set

    fun setContent(content: ContentFlags) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = content
        if (isAttachedToWindow) createComposition()
    }

    @Composable
    override fun Content() {
        content.value?.h(currentComposer, 0)
    }
}
