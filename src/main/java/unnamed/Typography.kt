/*
 * The app's type scale: body text in three sizes, titles, the small label sizes and the symbol
 * size (a channel's "#").
 */
package unnamed

object Typography {
    @JvmField
    val bodyLarge = TypeStyle(16f, 24f, 400)

    @JvmField
    val bodySmall = TypeStyle(12f, 16f, 400)

    @JvmField
    val labelMedium = TypeStyle(12f, 16f, 500)

    @JvmField
    val labelSmall = TypeStyle(11f, 16f, 500)

    @JvmField
    val body = TypeStyle(15f, 20f, 400)

    @JvmField
    val title = TypeStyle(17f, 22f, 600)

    @JvmField
    val titleSmall = TypeStyle(14f, 20f, 500)

    @JvmField
    val symbol = TypeStyle(16f, 20f, 500)
}
