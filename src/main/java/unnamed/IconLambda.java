/*
 * The content of a search field's clear button: a cross in the secondary text colour. A
 * composable lambda (composer, changed); it skips when nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final int kind;
    public final AppColors colors;

    public IconLambda(int kind, AppColors colors) {
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = Composer.wrap(p1);
        int flags = ((Integer) p2).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BlockViews.line("\u2715", Typography.bodyLarge, colors.textSecondary, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
