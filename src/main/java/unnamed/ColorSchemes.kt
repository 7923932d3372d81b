/*
 * The colour scheme in the composition (local; the app's dark colours unless provided), and the
 * colour of a role in a scheme (fromToken).
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ColorSchemes {
    @JvmField
    val local: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme.of(AppColors.dark) }

    @JvmStatic
    fun fromToken(scheme: ColorScheme, role: ColorRole): Long = when (role) {
        ColorRole.Primary -> scheme.primary
        ColorRole.OnPrimary -> scheme.onPrimary
        ColorRole.OnSurface -> scheme.onSurface
        ColorRole.OnSurfaceVariant -> scheme.onSurfaceVariant
        ColorRole.Surface -> scheme.surface
        ColorRole.SecondaryContainer -> scheme.secondaryContainer
        ColorRole.OnSecondaryContainer -> scheme.onSecondaryContainer
        ColorRole.OutlineVariant -> scheme.outlineVariant
    }
}
