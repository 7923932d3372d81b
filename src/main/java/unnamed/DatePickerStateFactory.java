/*
 * Makes a date picker's state the first time (the selected and shown day, the years, which dates
 * may be picked and the locale).
 */
package unnamed;

import java.util.Locale;

import kotlin.ranges.IntRange;

public final class DatePickerStateFactory implements ActionCallback {
    public final Long selectedMillis;
    public final Long displayedMillis;
    public final IntRange years;
    public final SelectableDates selectable;
    public final Locale locale;
    public final int kind;

    public DatePickerStateFactory(Long selectedMillis, Long displayedMillis, IntRange years, SelectableDates selectable,
            Locale locale, int kind) {
        this.selectedMillis = selectedMillis;
        this.displayedMillis = displayedMillis;
        this.years = years;
        this.selectable = selectable;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DatePickerState(selectedMillis, displayedMillis, years, selectable, locale);
    }
}
