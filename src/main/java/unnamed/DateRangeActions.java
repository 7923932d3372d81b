/*
 * The date range dialog's body: a "Since" and an "Until" row, each with its toggle and, while on,
 * its date button, which opens the calendar for that side (editing true for the start, false for
 * the end).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangeActions implements Function2 {
    public final MutableState sinceEnabled;
    public final MutableState sinceDate;
    public final MutableState editing;
    public final MutableState untilEnabled;
    public final MutableState untilDate;
    public final int kind;

    public DateRangeActions(MutableState sinceEnabled, MutableState sinceDate, MutableState editing,
            MutableState untilEnabled, MutableState untilDate, int kind) {
        this.sinceEnabled = sinceEnabled;
        this.sinceDate = sinceDate;
        this.editing = editing;
        this.untilEnabled = untilEnabled;
        this.untilDate = untilDate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        SearchUiKt.showFilterChip(Strings.localize("Since"), (Boolean) sinceEnabled.getValue(),
                new QueryLambda(sinceEnabled, 2), (LocalDate) sinceDate.getValue(), "search.dates.since",
                new ClearStateLambda(5, editing), c, 0);
        SearchUiKt.showFilterChip(Strings.localize("Until"), (Boolean) untilEnabled.getValue(),
                new QueryLambda(untilEnabled, 2), (LocalDate) untilDate.getValue(), "search.dates.until",
                new ClearStateLambda(6, editing), c, 0);
        return Unit.INSTANCE;
    }
}
