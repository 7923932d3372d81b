/*
 * The fifteen roles of the Material 3 type scale as the app's type-scale entries: font size and
 * line height in sp and the weight of each role.
 */
package unnamed

object TextStyleTokens {
    @JvmField val displayLarge = TypeStyle(57f, 64f, 400)
    @JvmField val displayMedium = TypeStyle(45f, 52f, 400)
    @JvmField val displaySmall = TypeStyle(36f, 44f, 400)
    @JvmField val headlineLarge = TypeStyle(32f, 40f, 400)
    @JvmField val headlineMedium = TypeStyle(28f, 36f, 400)
    @JvmField val headlineSmall = TypeStyle(24f, 32f, 400)
    @JvmField val titleLarge = TypeStyle(22f, 28f, 400)
    @JvmField val titleMedium = TypeStyle(16f, 24f, 500)
    @JvmField val titleSmall = TypeStyle(14f, 20f, 500)
    @JvmField val bodyLarge = TypeStyle(16f, 24f, 400)
    @JvmField val bodyMedium = TypeStyle(14f, 20f, 400)
    @JvmField val bodySmall = TypeStyle(12f, 16f, 400)
    @JvmField val labelLarge = TypeStyle(14f, 20f, 500)
    @JvmField val labelMedium = TypeStyle(12f, 16f, 500)
    @JvmField val labelSmall = TypeStyle(11f, 16f, 500)
}
