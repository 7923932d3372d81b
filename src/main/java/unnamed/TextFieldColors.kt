/*
 * The colours of a text field (packed): its background, text, cursor, border when focused and not,
 * and placeholder.
 */
package unnamed

class TextFieldColors(
    @JvmField val containerColor: Long,
    @JvmField val textColor: Long,
    @JvmField val cursorColor: Long,
    @JvmField val focusedBorderColor: Long,
    @JvmField val unfocusedBorderColor: Long,
    @JvmField val placeholderColor: Long,
)
