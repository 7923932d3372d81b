/*
 * A span that draws and measures its text in a typeface (kind 1).
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Typeface typeface;

    public FontSpan(int kind, Typeface typeface) {
        this.kind = kind;
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Measuring and drawing use the same typeface, so the widths used for line breaking match
        // the glyphs drawn.
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring with the paragraph's typeface while drawing with this one could make text
        // overlap or get clipped.
        paint.setTypeface(typeface);
    }
}
