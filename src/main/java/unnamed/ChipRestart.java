/*
 * Restart block of SearchUiKt.showFilterChip: calls it again with the arguments it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a filter chip again on recomposition. When called with a composer, it calls
 * SearchUiKt.showFilterChip once more with the label, checked flag, callbacks, date and tag it
 * kept when it was made. Its stored changed mask has its lowest bit set and goes through
 * RecomposeScopeImplKt.updateChangedFlags before the call. The second argument is ignored, and the
 * result is always Unit.
 */
public final class ChipRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final Action onCheckedChange;
    public final LocalDate date;
    public final String tag;
    public final ActionCallback onDateClick;
    public final int changed;

    public ChipRestart(String label, boolean checked, Action onCheckedChange, LocalDate date, String tag,
            ActionCallback onDateClick, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.date = date;
        this.tag = tag;
        this.onDateClick = onDateClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        SearchUiKt.showFilterChip(label, checked, onCheckedChange, date, tag, onDateClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
