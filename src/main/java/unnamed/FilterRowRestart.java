/*
 * Restart block of SearchUiKt.showFilterRow: calls it again with the arguments it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterRowRestart implements Function2 {
    public final String label;
    public final boolean active;
    public final String tag;
    public final ActionCallback onClick;
    public final ActionCallback onClear;
    public final int changed;

    public FilterRowRestart(String label, boolean active, String tag, ActionCallback onClick, ActionCallback onClear,
            int changed) {
        this.label = label;
        this.active = active;
        this.tag = tag;
        this.onClick = onClick;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        SearchUiKt.showFilterRow(label, active, tag, onClick, onClear, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
