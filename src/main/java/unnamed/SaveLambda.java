/*
 * Saves a date picker's state across re-creation: the selected day, the shown month and the first
 * and last year.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SaveLambda implements Function2 {
    public final int kind;

    public SaveLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object value) {
        DatePickerState state = (DatePickerState) value;
        IntRange years = (IntRange) state.years;
        ArrayList<Object> saved = new ArrayList<>();
        saved.add(state.selectedDateMillis.getValue());
        saved.add(state.displayedMonthMillis.getValue());
        saved.add(years.getFirst());
        saved.add(years.getLast());
        return saved;
    }
}
