/*
 * The content of the convert-to-channel button: its label in the colour drawn on the accent.
 * A button's row content (row scope, composer, changed); it skips when nothing changed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ConvertAction implements Function3 {
    public final AppColors colors;
    public final Object nameState;
    public final int kind;

    public ConvertAction(AppColors colors, Object nameState, int kind) {
        this.colors = colors;
        this.nameState = nameState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object p1, Object p2) {
        Composer composer = Composer.wrap(p1);
        int flags = ((Integer) p2).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BlockViews.line(Strings.localize("Convert to channel"), Typography.labelMedium, colors.onAccent, null, composer, 0, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
