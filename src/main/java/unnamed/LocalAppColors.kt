/*
 * The composition local that carries the app's colours (key; AppColors.dark unless the root
 * content provides others), and withColor, which makes the Compose text style of a type-scale entry
 * drawn in a colour.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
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
}
