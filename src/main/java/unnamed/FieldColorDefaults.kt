/*
 * Text field colours: textFieldColors takes the focused and unfocused background, the text and
 * cursor colours, the border, and two more border colours (0 or 16 keeps the border given);
 * fromScheme makes them from a colour scheme.
 */
package unnamed

object FieldColorDefaults {
    @JvmStatic
    fun textFieldColors(
        focusedContainer: Long, unfocusedContainer: Long, textColor: Long, cursorColor: Long, border: Long,
        focusedBorder: Long, placeholder: Long, composer: Any?, defaults: Int,
    ): TextFieldColors = TextFieldColors(
        unfocusedContainer, textColor, cursorColor,
        if (focusedBorder == 0L || focusedBorder == 16L) cursorColor else focusedBorder,
        border,
        if (placeholder == 0L || placeholder == 16L) ColorUtils.withAlpha(0.6f, textColor) else placeholder,
    )

    @JvmStatic
    fun fromScheme(scheme: ColorScheme, composer: Any?): TextFieldColors = TextFieldColors(
        scheme.surface, scheme.onSurface, scheme.primary, scheme.primary, scheme.outlineVariant, scheme.onSurfaceVariant,
    )
}
