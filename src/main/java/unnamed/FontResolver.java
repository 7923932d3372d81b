/*
 * Finds the system typeface for a family, weight and style (style value 1 is italic); the
 * synthesis bits are left to the platform, which synthesises what the family lacks.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResolver {
    public ResolvedFont resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis) {
        Typeface base = family == null || family.name == null ? Typeface.DEFAULT : Typeface.create(family.name, Typeface.NORMAL);
        return new ImmutableResolvedFont(Typeface.create(base, weight.weight, style == 1));
    }
}
