/*
 * The app's type scale: body text in two sizes and the small label sizes; body, caption, button
 * and heading are the plain text, hint, text-button and date-heading entries.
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
    val caption = TypeStyle(12f, 16f, 400)

    @JvmField
    val button = TypeStyle(14f, 20f, 500)

    @JvmField
    val heading = TypeStyle(17f, 22f, 500)
}
