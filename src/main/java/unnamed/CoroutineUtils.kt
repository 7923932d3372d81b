/*
 * The coroutine builders the code calls by these names: launching in a scope with the defaults
 * for a null context or start, switching context, and blocking the calling thread until a block
 * completes. infoRow is the settings about section's row: a label and its value, the value
 * selectable (to copy it) when asked. isTrue tells whether a state holds true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineUtils {
    /** launch with the default context and start where null is given; mask is the caller's default bits. */
    @JvmStatic
    fun startCoroutineWithDefaults(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Any?,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }

    @JvmStatic
    suspend fun withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String?, selectable: Boolean = false) {
        val colors = LocalAppColors.key.current
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp).testTag("info.$label"),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            PanelText(label, colors.textSecondary)
            if (selectable) {
                SelectionContainer { PanelText(value ?: "", colors.textPrimary) }
            } else {
                PanelText(value ?: "", colors.textPrimary)
            }
        }
    }

    @JvmStatic
    fun isTrue(state: androidx.compose.runtime.State<*>): Boolean = state.value == true
}
