/*
 * The search screen's icon button: a 48 dp round clickable box with its icon content centred.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Gives the search screen a single composable, iconButton, which turns an ActionCallback into the
 * click handler of a round box. The ContentFlags content is composed inside that box through the
 * current composer.
 */
object SearchHelpers {
    @JvmStatic
    @Composable
    fun iconButton(
        onClick: ActionCallback,
        modifier: Modifier? = Modifier,
        enabled: Boolean = true,
        colors: Any? = null,
        interactionSource: Any? = null,
        content: ContentFlags,
    ) {
        // A null modifier falls back to the empty Modifier, so the 48 dp size still applies. Size
        // comes before clip, so the circle and the touch area both fill that square, and with
        // enabled false the box is still drawn but ignores taps.
        Box(
            (modifier ?: Modifier).size(48.dp).clip(CircleShape)
                .clickable(enabled = enabled, role = Role.Button) { onClick.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            // The content is invoked directly with the composer in use and a changed mask of 0, so
            // it composes as this Box's child.
            content.h(currentComposer, 0)
        }
    }
}
