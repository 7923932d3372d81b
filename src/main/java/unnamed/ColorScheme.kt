/*
 * The colour scheme the pickers take their default colours from (packed colours by role), with
 * the date picker colours made from it kept once they are first needed (cachedDatePickerColors).
 * The app's scheme is made from its colours (AppColors).
 */
package unnamed

class ColorScheme(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val secondaryContainer: Long,
    @JvmField val onSecondaryContainer: Long,
    @JvmField val outlineVariant: Long,
) {
    /** The colour of a picker's navigation (month arrows). */
    @JvmField
    val secondaryContent: Long = onSurfaceVariant

    @JvmField
    var cachedDatePickerColors: DatePickerColors? = null

    companion object {
        @JvmStatic
        fun of(colors: AppColors): ColorScheme = ColorScheme(
            colors.accent, colors.onAccent, colors.surface, colors.textPrimary, colors.textSecondary,
            colors.accentSoft, colors.textPrimary, colors.divider,
        )
    }
}
