/*
 * Two content blocks: kind 12 a date button's label (the date, in the button's row), kind 13 a date
 * picker's calendar for its state in the picker's colours.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TwoArgLambda implements Function2, Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TwoArgLambda(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        DatePickers.calendar((DatePickerState) first, (DatePickerColors) second, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SearchViews.label(((LocalDate) first).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
                ColorRoleTokens.labelText, ((AppColors) second).accent, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
