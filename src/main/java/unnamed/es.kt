/*
 * Drawing modifiers under the code's name es: M(m, color, shape) paints the packed colour behind
 * the content in the shape. And the conversation panel's plain parts: G the header (back, title or
 * title content with its status line, actions), w a banner line, t the loading line, k an empty
 * state (title, message, optional action). j packs a size (width and height in dp), g provides a
 * value to content. b is a conversation's round mark of size dp ("#" for a channel, "@" otherwise), y
 * a text button that runs onClick while enabled and shows a turning indicator while busy.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

object es {
    @JvmStatic
    fun M(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun j(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic
    @Composable
    fun g(value: androidx.compose.runtime.ProvidedValue<*>, block: Function2<*, *, *>) {
        androidx.compose.runtime.CompositionLocalProvider(value) { content(block) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    internal fun content(block: Function2<*, *, *>) {
        (block as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(currentComposer, 0)
    }

    @JvmStatic
    @Composable
    fun G(
        title: String, status: String?, onBack: Function0<*>, onTitleClick: Function0<*>?,
        titleContent: Function2<*, *, *>? = null, actions: d71? = null,
    ) {
        val colors = LocalAppColors.key.current
        Row(Modifier.fillMaxWidth().testTag("conversation.header").padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            PanelButton("\u2190", colors.iconTint, "conversation.back") { onBack.invoke() }
            Column(Modifier.weight(1f).then(if (onTitleClick != null) Modifier.clickable { onTitleClick.invoke() } else Modifier)) {
                if (titleContent != null) content(titleContent) else PanelText(title, colors.textPrimary, maxLines = 1)
                if (status != null) PanelText(status, colors.textSecondary, style = Typography.bodySmall, maxLines = 1)
            }
            if (actions != null) actions.e(this, currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    fun w(text: String, modifier: Modifier = Modifier, onClick: Function0<*>? = null) {
        val colors = LocalAppColors.key.current
        val clickable = if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier
        PanelText(text, colors.textPrimary, modifier.fillMaxWidth().testTag("banner").then(clickable)
            .background(Color(colors.surface.toULong())).padding(12.dp, 8.dp), Typography.bodySmall)
    }

    @JvmStatic
    @Composable
    fun t(modifier: Modifier = Modifier) {
        PanelText(Strings.localize("Loading\u2026"), LocalAppColors.key.current.textSecondary, modifier.testTag("loading"))
    }

    @JvmStatic
    @Composable
    fun k(title: String, message: String?, modifier: Modifier = Modifier, action: Function2<*, *, *>? = null) {
        val colors = LocalAppColors.key.current
        Column(modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            PanelText(title, colors.textPrimary)
            if (message != null) PanelText(message, colors.textSecondary, style = Typography.bodySmall)
            if (action != null) content(action)
        }
    }

    @JvmStatic
    @Composable
    fun b(channel: Boolean, size: Float) {
        val colors = LocalAppColors.key.current
        Box(Modifier.size(size.dp).background(Color(colors.accentSoft.toULong()), CircleShape), contentAlignment = Alignment.Center) {
            PanelText(if (channel) "#" else "@", colors.accent, style = Typography.labelMedium)
        }
    }

    @JvmStatic
    @Composable
    fun y(label: String, onClick: n61, modifier: Modifier = Modifier, enabled: Boolean, busy: Boolean) {
        val colors = LocalAppColors.key.current
        if (busy) {
            Box(modifier, contentAlignment = Alignment.Center) {
                ProgressIndicators.circular(Modifier.size(20.dp), colors.accent, 2f, 0L, 1, 0f)
            }
        } else {
            PanelText(
                label, if (enabled) colors.accent else colors.textMuted,
                modifier.clickable(enabled = enabled) { onClick.invoke() }.padding(8.dp), Typography.labelMedium,
            )
        }
    }
}
