/*
 * The composable bodies of Widgets (whose Java forms the UI code calls): badge, an organisation's
 * unread count in a small rounded pill (muted organisations in the quiet colours, nothing for 0);
 * searchField, a one-line text field showing the placeholder while empty, each edit handed to
 * onChange; labeledRow, a row with a title and an optional subtitle, the trailing content at its end;
 * avatar, an organisation's round mark with its name's first letter (greyed while suspended);
 * dropdownMenu, a menu in a window of its own (a dialog: a popup polls its anchor's place every
 * frame, which keeps a host that runs frames until idle from ever idling) holding the content while
 * expanded, dismissed by a tap outside or back; dropdownIcon, a chevron pointing down.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object WidgetViews {
    @JvmStatic
    @Composable
    fun badge(count: Int, muted: Boolean) {
        if (count <= 0) return
        val colors = LocalAppColors.key.current
        val fill = if (muted) colors.divider else colors.accent
        val text = if (muted) colors.textSecondary else colors.onAccent
        Box(Modifier.testTag("badge").background(Color(fill.toULong()), RoundedCornerShape(999.dp)).padding(7.dp, 1.dp)) {
            PanelText(count.toString(), text, style = Typography.labelSmall)
        }
    }

    @JvmStatic
    @Composable
    fun searchField(value: String, onChange: Action, placeholder: String, modifier: Modifier) {
        val colors = LocalAppColors.key.current
        Box(modifier.background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(12.dp, 10.dp)) {
            if (value.isEmpty()) PanelText(placeholder, colors.textSecondary, maxLines = 1)
            BasicTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), singleLine = true,
                textStyle = LocalAppColors.withColor(Typography.bodyLarge, colors.textPrimary))
        }
    }

    @JvmStatic
    @Composable
    fun labeledRow(title: String, subtitle: String?, modifier: Modifier, content: Function2<*, *, *>?) {
        val colors = LocalAppColors.key.current
        Row(modifier.fillMaxWidth().padding(20.dp, 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                PanelText(title, colors.textPrimary)
                if (subtitle != null) PanelText(subtitle, colors.textSecondary, style = Typography.bodySmall)
            }
            if (content != null) es.content(content)
        }
    }

    @JvmStatic
    @Composable
    fun avatar(id: String, name: String, organization: Organization?, size: Float) {
        val colors = LocalAppColors.key.current
        val fill = if (organization?.suspended == true) colors.divider else colors.accent
        Box(Modifier.size(size.dp).testTag("avatar.$id").background(Color(fill.toULong()), RoundedCornerShape(50)), contentAlignment = Alignment.Center) {
            PanelText(name.ifEmpty { id }.take(1).uppercase(), colors.onAccent, style = Typography.labelMedium)
        }
    }

    @JvmStatic
    @Composable
    fun dropdownMenu(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, content: Function3<*, *, *, *>) {
        if (!expanded) return
        val colors = LocalAppColors.key.current
        Dialog(onDismissRequest = { onDismissRequest.invoke() }) {
            Column((modifier ?: Modifier).width(220.dp).testTag("menu").background(Color(colors.surface.toULong()), RoundedCornerShape(8.dp)).padding(vertical = 6.dp)) {
                // The code's composable lambda (ContentFlags) is a Function2 too, which a Kotlin cast to Function3 refuses.
                @Suppress("UNCHECKED_CAST")
                if (content is d71) content.e(this, currentComposer, 0)
                else (content as Function3<ColumnScope, androidx.compose.runtime.Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        }
    }

    private val chevronDown: ImageVector by lazy {
        ImageVector.Builder("ChevronDown", 24.dp, 24.dp, 24f, 24f).path(
            stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round,
        ) {
            moveTo(6f, 9f)
            lineTo(12f, 15f)
            lineTo(18f, 9f)
        }.build()
    }

    @JvmStatic
    fun dropdownIcon(): ImageVector = chevronDown
}
