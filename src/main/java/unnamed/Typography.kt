/*
 * The app's type scale: body text in two sizes and the small label sizes.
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
}
