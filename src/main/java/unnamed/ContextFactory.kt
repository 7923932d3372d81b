/*
 * Small composables of the app's screens under the code's name ContextFactory (fields, toggles,
 * rows and icons), each a @JvmStatic @Composable function, so that Java calls it as
 * ContextFactory.name(arguments..., composer, changed).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ContextFactory {
    /** The line closing a header: the full width, 1 dp, in the divider colour. */
    @JvmStatic
    @Composable
    fun trailing(modifier: Modifier? = Modifier) {
        Box((modifier ?: Modifier).fillMaxWidth().height(1.dp).background(Color(LocalAppColors.key.current.divider.toULong())))
    }

    /**
     * A one-line summary of a selection: how many of the total items are staged ("2 of 5"), then
     * the kept text after a dot when there is one.
     */
    @JvmStatic
    @Composable
    fun summary(staged: List<*>, total: Int, kept: String?) {
        val counts = Strings.format("%d of %d", staged.size, total)
        BasicText(
            if (kept.isNullOrEmpty()) counts else "$counts · $kept",
            style = LocalAppColors.withColor(Typography.bodySmall, LocalAppColors.key.current.textSecondary),
        )
    }
}
