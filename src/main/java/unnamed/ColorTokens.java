/*
 * Static design tokens: a size of 40 and several color roles. The default content color is the
 * same role as the on-surface color, so changing one affects both.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ColorTokens {
    public static final float fabSize = 40.0f;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    public static final ColorRole defaultContentColor = onSurfaceColor;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    /** Children of a column at its start. */
    public static final HorizontalAlign start = new HorizontalAlign(1);
    /** Children of a row centred vertically. */
    public static final TypographyTokens centerVertically = (size, space) -> androidx.compose.ui.Alignment.Companion
            .getCenterVertically().align(size, space);
    /** A box's children centred. */
    public static final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();

    static {
        RoundedCornerShape shape = ShapeDefaults.FULL_PILL;
    }
}
