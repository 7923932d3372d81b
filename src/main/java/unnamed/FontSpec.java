/*
 * Holds either a Typeface or a font resource id; the field that is not set stays null or 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontSpec {
    public final Typeface typeface;
    public final int fontResId;

    public FontSpec(int fontResId) {
        this.typeface = null;
        this.fontResId = fontResId;
    }

    public FontSpec(Typeface typeface) {
        this.typeface = typeface;
        this.fontResId = 0;
    }
}
