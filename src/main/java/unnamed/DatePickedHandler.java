/*
 * The calendar's pick in the range dialog: the start or end date (by pickingSince) takes the
 * picked date and the calendar closes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DatePickedHandler implements Action {
    public final boolean pickingSince;
    public final MutableState sinceDate;
    public final MutableState untilDate;
    public final MutableState editing;
    public final int kind;

    public DatePickedHandler(boolean pickingSince, MutableState sinceDate, MutableState untilDate, MutableState editing,
            int kind) {
        this.pickingSince = pickingSince;
        this.sinceDate = sinceDate;
        this.untilDate = untilDate;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object date) {
        (pickingSince ? sinceDate : untilDate).setValue(date);
        editing.setValue(null);
        return Unit.INSTANCE;
    }
}
