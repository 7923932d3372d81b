/*
 * Text pieces under the code's name UiComponents: bodyText is a paragraph of body text, such as a
 * list's empty-state message, in the secondary text colour unless a colour is given; the modifier
 * and the type-scale entry are optional too.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object UiComponents {
    @JvmStatic
    @Composable
    fun bodyText(text: String, modifier: Modifier? = null, color: Long? = null, style: TypeStyle? = null) {
        val colors = LocalAppColors.key.current
        BasicText(
            text,
            modifier ?: Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            LocalAppColors.withColor(style ?: Typography.bodyMedium, color ?: colors.textSecondary),
        )
    }
}
