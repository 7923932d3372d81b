/*
 * The composition local that carries the app's colours (key; AppColors.dark unless the root
 * content provides others), and withColor, which makes the Compose text style of a type-scale entry
 * drawn in a colour. labelFont is the face of short labels such as a file's type; textStyle builds a
 * style from a colour, packed sp sizes and a font (0 sizes unspecified).
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object LocalAppColors {
    @JvmField
    val key: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.dark }

    @JvmStatic
    fun withColor(style: TypeStyle, color: Long): TextStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = style.fontSize.sp,
        fontWeight = FontWeight(style.fontWeight),
        lineHeight = style.lineHeight.sp,
    )

    @JvmField
    val labelFont: FontFamily = FontFamily.Monospace

    /** A packed sp size (TextUnitKt.getSp) as a TextUnit; 0 is unspecified. */
    private fun sp(packed: Long): TextUnit =
        if (packed == 0L) TextUnit.Unspecified else Float.fromBits((packed and 0xFFFFFFFFL).toInt()).sp

    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, fontStyle: Any?,
        letterSpacing: Long, fontFeatureSettings: String?, textAlign: Int, lineHeight: Long, defaults: Int,
    ): TextStyle = TextStyle(
        color = Color(color.toULong()),
        fontSize = sp(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle as FontStyle?,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = sp(letterSpacing),
        lineHeight = sp(lineHeight),
    )
}
