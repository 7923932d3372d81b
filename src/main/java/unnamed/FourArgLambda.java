/*
 * Four-argument blocks of the search screen: kinds 12 and 13 restart SearchUiKt.showSearchFilters
 * and showDateRangeFilter with the arguments they captured; kind 14 is the date picker's "OK"
 * button, whose ContinuationTask hands the selected day to onConfirm (or dismisses when none is
 * selected).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FourArgLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FourArgLambda(int changed, int kind, Object first, Object second, Object third, Object fourth) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public FourArgLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this(0, kind, first, second, third, fourth);
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 12) {
            SearchUiKt.showSearchFilters((WorkspaceSync) first, (SearchFilter) second, (Action) third, (Action) fourth, c,
                    flags);
        } else if (kind == 13) {
            SearchUiKt.showDateRangeFilter((LocalDate) first, (LocalDate) second, (ActionCallback) third,
                    (Function2) fourth, c, flags);
        } else {
            SearchViews.textButton(Strings.localize("OK"), ((AppColors) fourth).accent, "datepicker.ok",
                    new ContinuationTask(first, third, second, 25), c, 0);
        }
        return Unit.INSTANCE;
    }
}
