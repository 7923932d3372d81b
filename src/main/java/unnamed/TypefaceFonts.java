/*
 * firstFont gives a system font for a typeface: the first of the device's fonts
 * (SystemFonts.getAvailableFonts) with the typeface's weight and slant, or null when there is none.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontStyle;
import android.graphics.fonts.SystemFonts;

public final class TypefaceFonts {
    public static Font firstFont(Typeface typeface) {
        int slant = typeface.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT;
        for (Font font : SystemFonts.getAvailableFonts()) {
            if (font.getStyle().getWeight() == typeface.getWeight() && font.getStyle().getSlant() == slant) {
                return font;
            }
        }
        return null;
    }
}
