/*
 * The app's colour roles, each a packed Compose colour as the UI code passes them on (Text, Icon,
 * backgrounds): backgrounds and surfaces, lines, the accent and what is drawn on it, the text
 * levels, icon tint, the agent-working line and error text. dark is the app's palette, and LocalAppColors
 * provides it unless the root content provides another.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class AppColors(
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val divider: Long,
    @JvmField val outline: Long,
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val iconTint: Long,
    @JvmField val workingIndicator: Long,
    @JvmField val workingText: Long,
) {
    /** Text and icons drawn on the surface: the primary text colour. */
    @JvmField
    val onSurface: Long = textPrimary

    /** Quiet values beside their labels: the secondary text level. */
    @JvmField
    val subtle: Long = textSecondary

    /** The main action colour (the accent) and the secondary text level, as the dialogs name them. */
    @JvmField val primary: Long = accent
    @JvmField val secondary: Long = textSecondary

    /** A selected toggle's tint (the accent) and the muted level for symbols and quiet icons. */
    @JvmField val selectedColor: Long = accent
    @JvmField val textMuted: Long = argb(0xFF7D838C)

    /** An unselected toggle's tint, a field's hint text, a sheet's background and a destructive action. */
    @JvmField val unselectedColor: Long = iconTint
    @JvmField val textHint: Long = argb(0xFF6B717A)
    @JvmField val sheetColor: Long = surface
    @JvmField val danger: Long = argb(0xFFE5484D)
    /** The accent, faint: the background of a selected chip or day. */
    @JvmField val accentSoft: Long = Color(accent.toULong()).copy(alpha = 0.2f).value.toLong()

    /**
     * The activity and organisation lists' roles: content text, muted text (times, roles), chip
     * fills (surface) and their borders and outlines, and a reaction's count.
     */
    @JvmField val contentColor: Long = textPrimary
    @JvmField val mutedColor: Long = textSecondary
    @JvmField val surfaceColor: Long = surface
    @JvmField val borderColor: Long = divider
    @JvmField val outlineColor: Long = outline
    @JvmField val countColor: Long = textSecondary

    /** Error text: the destructive red. */
    @JvmField val textError: Long = danger

    /** A chosen row's background and the current item's text: the accent. */
    @JvmField val highlight: Long = accent

    /** The fill of small pressable circles (the quick reactions): the divider tone. */
    @JvmField val ripple: Long = divider

    companion object {
        /** The packed form of an ARGB colour such as 0xFF121417. */
        @JvmStatic
        fun argb(argb: Long): Long = Color(argb).value.toLong()

        @JvmField
        val dark = AppColors(
            background = argb(0xFF121417), surface = argb(0xFF1C1F24), divider = argb(0xFF2C3036),
            outline = argb(0xFF4A505A), accent = argb(0xFF4C8DFF), onAccent = argb(0xFFFFFFFF),
            textPrimary = argb(0xFFE8EAED), textSecondary = argb(0xFFA8ADB5), iconTint = argb(0xFFC4C8CE),
            workingIndicator = argb(0xFFF2B84B), workingText = argb(0xFFF2B84B),
        )
    }

    /** The muted panel that hints are shown on, a step above the surface. */
    @JvmField val surfaceMuted: Long = divider

    /** An editor sheet's title, and the status line under its field. */
    @JvmField val titleColor: Long = textPrimary
    @JvmField val statusColor: Long = textSecondary
}
