/*
 * Restores a date picker's state saved by SaveLambda, with the selectable dates and locale given.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.ranges.IntRange;

public final class RestoreLambda implements Action {
    public final int kind;
    public final SelectableDates selectable;
    public final Locale locale;

    public RestoreLambda(int kind, SelectableDates selectable, Locale locale) {
        this.kind = kind;
        this.selectable = selectable;
        this.locale = locale;
    }

    @Override
    public Object invoke(Object value) {
        List saved = (List) value;
        return new DatePickerState((Long) saved.get(0), (Long) saved.get(1),
                new IntRange((Integer) saved.get(2), (Integer) saved.get(3)), selectable, locale);
    }
}
