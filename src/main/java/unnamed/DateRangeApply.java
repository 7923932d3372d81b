/*
 * Applies the dates picked in the range dialog: the holder's filters take since and until, and the
 * dialog closes (the screen's picker state is cleared).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangeApply implements Function2 {
    public final int kind;
    public final PushSettingsViewModel holder;
    public final MutableState eventState;

    public DateRangeApply(int kind, PushSettingsViewModel holder, MutableState eventState) {
        this.kind = kind;
        this.holder = holder;
        this.eventState = eventState;
    }

    @Override
    public Object invoke(Object since, Object until) {
        SearchFilter f = holder.filters();
        holder.getFilterState().setValue(new SearchFilter(f.author, f.conversationId, (LocalDate) since, (LocalDate) until));
        eventState.setValue(null);
        return Unit.INSTANCE;
    }
}
