/*
 * The type roles the screens draw text in (size and line height in sp, weight): body text, titles,
 * labels, captions, and the label and value of a settings row.
 */
package unnamed

object ColorRoleTokens {
    @JvmField
    val body = TypeStyle(14f, 20f, 400)

    @JvmField
    val title = TypeStyle(16f, 24f, 600)

    @JvmField
    val label = TypeStyle(12f, 16f, 500)

    @JvmField
    val caption = TypeStyle(12f, 16f, 400)

    @JvmField
    val labelText = TypeStyle(14f, 20f, 500)

    @JvmField
    val valueText = TypeStyle(14f, 20f, 400)
}
