/*
 * A dialog's dismiss button: "Cancel", calling onDismiss (kind 5 in the date range dialog, 6 in
 * the date picker).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeLambda implements Function2 {
    public final ActionCallback onDismiss;
    public final AppColors colors;
    public final int kind;

    public ScopeLambda(ActionCallback onDismiss, AppColors colors, int kind) {
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SearchViews.textButton(Strings.localize("Cancel"), colors.textSecondary,
                kind == 5 ? "search.dates.cancel" : "datepicker.cancel", () -> {
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
