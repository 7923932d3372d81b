/*
 * The search screen's text call under the code's name: text in style with the given overrides,
 * where a colour of 0 or 16 (unspecified), a font size of 0, an overflow of 0 (clip), maxLines 0
 * (no limit), minLines 0 (one) and a null alignment leave the style's own value. softWrap false is
 * the unset default (lines wrap).
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

object MenuItemCompat {
    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any? = null, fontWeight: Any?,
        letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle,
    ) {
        var merged = style
        if (color != 0L && color != 16L) merged = merged.copy(color = Color(color.toULong()))
        if (fontSize != 0L) merged = merged.copy(fontSize = BasicTextAdapter.textUnit(fontSize))
        if (fontStyle is FontStyle) merged = merged.copy(fontStyle = fontStyle)
        if (fontWeight is FontWeight) merged = merged.copy(fontWeight = fontWeight)
        if (letterSpacing != 0L) merged = merged.copy(letterSpacing = BasicTextAdapter.textUnit(letterSpacing))
        if (lineHeight != 0L) merged = merged.copy(lineHeight = BasicTextAdapter.textUnit(lineHeight))
        if (textAlign != null) merged = merged.copy(textAlign = align(textAlign.value))
        BasicText(
            text, modifier ?: Modifier, merged, null, BasicTextAdapter.overflow(overflow),
            softWrap || maxLines != 1, if (maxLines <= 0) Int.MAX_VALUE else maxLines, if (minLines <= 0) 1 else minLines,
        )
    }

    private fun align(value: Int): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        6 -> TextAlign.End
        else -> TextAlign.Start
    }
}
