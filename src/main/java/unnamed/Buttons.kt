/*
 * A text button under the code's name: the content (a composable of the row scope) in a row at
 * least 40 dp tall with its children centred, on shape with the given background, padded 12 dp
 * horizontally, clickable while enabled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object Buttons {
    @JvmStatic
    @Composable
    fun button(
        onClick: ActionCallback,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        shape: Shape? = RoundedCornerShape(20.dp),
        colors: Any? = null,
        contentPadding: Any? = null,
        content: ContentFlags,
    ) {
        Row(
            (modifier ?: Modifier)
                .background(Color.Transparent, shape ?: RoundedCornerShape(20.dp))
                .clickable(enabled = enabled, role = Role.Button) { onClick.invoke() }
                .defaultMinSize(minHeight = 40.dp)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content.e(this, currentComposer, 0)
        }
    }

    /**
     * A menu item: the text content in a row at least 48 dp tall, padded 12 dp horizontally,
     * clickable while enabled.
     */
    @JvmStatic
    @Composable
    fun actionButton(
        text: Function2<Any?, Any?, Any?>,
        onClick: ActionCallback,
        modifier: Modifier? = Modifier,
        leadingIcon: Function2<Any?, Any?, Any?>? = null,
        trailingIcon: Function2<Any?, Any?, Any?>? = null,
        enabled: Boolean = true,
        colors: Any? = null,
        contentPadding: Any? = null,
    ) {
        Row(
            (modifier ?: Modifier)
                .clickable(enabled = enabled) { onClick.invoke() }
                .defaultMinSize(minHeight = 48.dp)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon?.invoke(currentComposer, 0)
            text.invoke(currentComposer, 0)
            trailingIcon?.invoke(currentComposer, 0)
        }
    }
}
