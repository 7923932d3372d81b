/*
 * The app's type scale: body text in its sizes, the caption, the label sizes and the small title;
 * button and heading are the text-button and date-heading entries.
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
    val body = TypeStyle(14f, 20f, 400)

    @JvmField
    val bodyMedium = TypeStyle(14f, 20f, 400)

    @JvmField
    val caption = TypeStyle(12f, 16f, 400)

    @JvmField
    val label = TypeStyle(12f, 16f, 500)

    @JvmField
    val titleSmall = TypeStyle(14f, 20f, 500)

    @JvmField
    val button = TypeStyle(14f, 20f, 500)

    @JvmField
    val heading = TypeStyle(17f, 22f, 500)

    @JvmField
    val title = TypeStyle(17f, 22f, 600)

    @JvmField
    val symbol = TypeStyle(16f, 20f, 500)
}
