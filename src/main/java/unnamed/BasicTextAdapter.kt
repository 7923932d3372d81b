/*
 * The one text composable behind the code's Text call (pq3.b): the values that pq3 resolved are
 * merged into the style and drawn by foundation's BasicText. Colours and text units come in as
 * their packed longs, overflow as its code (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis,
 * 5 middle ellipsis).
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object BasicTextAdapter {
    @JvmField
    val UNSPECIFIED_COLOR: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /** A TextUnit from its packed form: the unit type in bits 32-33 (1 sp, 2 em), the value below. */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> TextUnit(value, TextUnitType.Sp)
            0x200000000L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun overflow(code: Int): TextOverflow = when (code) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    @JvmStatic
    @Composable
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle,
    ) {
        val merged = style.merge(
            TextStyle(
                color = color(color), fontSize = textUnit(fontSize), fontStyle = fontStyle as FontStyle?,
                fontWeight = fontWeight, letterSpacing = textUnit(letterSpacing), textDecoration = textDecoration,
                lineHeight = textUnit(lineHeight),
            )
        )
        BasicText(text, modifier, merged, null, overflow(overflow), softWrap, maxLines, minLines)
    }
}
