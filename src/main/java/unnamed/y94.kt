/*
 * A text field's trailing content. Kind 4: the member search's clear button, which empties the
 * query.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * state holds the search query that the button clears; colors supplies the tint of the button's
 * icon.
 */
class y94(private val state: MutableState<Any?>, private val colors: AppColors, private val kind: Int) : c71 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        // The composable body is run through Function2 with the composer and changed flags that h
        // receives as p1 and p2.
        val body: @Composable () -> Unit = { Clear() }
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(p1 as androidx.compose.runtime.Composer, p2 as Int)
        return Unit
    }

    @Composable
    private fun Clear() {
        // A click sets the query to the empty string; the test tag lets tests find the button.
        Box(Modifier.clickable { state.value = "" }.testTag("members.clear")) {
            og1.a(h12.u(), Strings.localize("Clear"), null, colors.textSecondary)
        }
    }
}
