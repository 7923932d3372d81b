/*
 * Draws the captured icon tinted with the theme's primary colour as a composable slot; both
 * selector branches render the same icon with the same tint and arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final /* synthetic */ class SurfaceContentLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ ImageVector icon;
    public final /* synthetic */ AppColors colors;

    public /* synthetic */ SurfaceContentLambda(ImageVector icon, AppColors colors, int selector) {
        this.selector = selector;
        this.icon = icon;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AppColors colors = this.colors;
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Mask 3 fits a function that takes only the composer and the bitmask. The
                    // test is false only when the low two bits equal 2, and in that case
                    // skipToGroupEnd replaces drawing.
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        long tint = colors.primary;
                        og1.a(icon, null, null, tint, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                        long tint = colors.primary;
                        og1.a(icon, null, null, tint, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
