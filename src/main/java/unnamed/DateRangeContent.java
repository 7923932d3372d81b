/*
 * The date range dialog's confirm button: "Apply" hands the start date (null while its toggle is
 * off) and the end date (likewise) to onApply.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangeContent implements Function2 {
    public final Function2 onApply;
    public final MutableState sinceEnabled;
    public final MutableState sinceDate;
    public final MutableState untilEnabled;
    public final MutableState untilDate;
    public final AppColors colors;

    public DateRangeContent(Function2 onApply, MutableState sinceEnabled, MutableState sinceDate, MutableState untilEnabled,
            MutableState untilDate, AppColors colors) {
        this.onApply = onApply;
        this.sinceEnabled = sinceEnabled;
        this.sinceDate = sinceDate;
        this.untilEnabled = untilEnabled;
        this.untilDate = untilDate;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SearchViews.textButton(Strings.localize("Apply"), colors.accent, "search.dates.apply", () -> {
            onApply.invoke((Boolean) sinceEnabled.getValue() ? sinceDate.getValue() : null,
                    (Boolean) untilEnabled.getValue() ? untilDate.getValue() : null);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
