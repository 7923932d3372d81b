/*
 * A task run off the main thread or on a configuration change. Kind 0 measures a text's paragraph
 * intrinsics with its style resolved for the layout direction, so that the fonts and text layout
 * caches are warm when the text is laid out on the main thread.
 */
package unnamed

import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ip(
    @JvmField val style: TextStyle,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val text: String,
    @JvmField val density: Density,
    @JvmField val fontFamilyResolver: FontFamily.Resolver,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        ParagraphIntrinsics(
            text = text,
            style = resolveDefaults(style, layoutDirection),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        ).maxIntrinsicWidth
    }
}
