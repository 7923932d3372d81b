/*
 * A full type scale: the fifteen Material 3 roles (display, headline, title, body and label, each
 * large, medium and small) and then the same fifteen roles in their emphasized form, each a
 * type-scale entry.
 */
package unnamed

class AppTypography(
    @JvmField val displayLarge: TypeStyle,
    @JvmField val displayMedium: TypeStyle,
    @JvmField val displaySmall: TypeStyle,
    @JvmField val headlineLarge: TypeStyle,
    @JvmField val headlineMedium: TypeStyle,
    @JvmField val headlineSmall: TypeStyle,
    @JvmField val titleLarge: TypeStyle,
    @JvmField val titleMedium: TypeStyle,
    @JvmField val titleSmall: TypeStyle,
    @JvmField val bodyLarge: TypeStyle,
    @JvmField val bodyMedium: TypeStyle,
    @JvmField val bodySmall: TypeStyle,
    @JvmField val labelLarge: TypeStyle,
    @JvmField val labelMedium: TypeStyle,
    @JvmField val labelSmall: TypeStyle,
    @JvmField val displayLargeEmphasized: TypeStyle,
    @JvmField val displayMediumEmphasized: TypeStyle,
    @JvmField val displaySmallEmphasized: TypeStyle,
    @JvmField val headlineLargeEmphasized: TypeStyle,
    @JvmField val headlineMediumEmphasized: TypeStyle,
    @JvmField val headlineSmallEmphasized: TypeStyle,
    @JvmField val titleLargeEmphasized: TypeStyle,
    @JvmField val titleMediumEmphasized: TypeStyle,
    @JvmField val titleSmallEmphasized: TypeStyle,
    @JvmField val bodyLargeEmphasized: TypeStyle,
    @JvmField val bodyMediumEmphasized: TypeStyle,
    @JvmField val bodySmallEmphasized: TypeStyle,
    @JvmField val labelLargeEmphasized: TypeStyle,
    @JvmField val labelMediumEmphasized: TypeStyle,
    @JvmField val labelSmallEmphasized: TypeStyle,
)
