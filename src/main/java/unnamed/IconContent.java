/*
 * An icon button's content: kind 29 the back arrow in the app's icon colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final int kind;
    public final AppColors colors;

    public IconContent(int kind, AppColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SearchViews.icon(z90.i0(), Strings.localize("Back"), colors.iconTint, 24.0F, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
