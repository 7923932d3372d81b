/*
 * Restart block of SearchUiKt.showMoreResultsButton: calls it again with the arguments it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This is the restart block of showMoreResultsButton. When its scope recomposes, it is invoked
 * with the composer and replays the call with the captured loading and onClick.
 */
public final class MoreRestart implements Function2 {
    public final boolean loading;
    public final ActionCallback onClick;
    public final int changed;

    public MoreRestart(boolean loading, ActionCallback onClick, int changed) {
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // changed | 1 sets the force bit before updateChangedFlags adapts the captured flags for a
        // fresh call.
        SearchUiKt.showMoreResultsButton(loading, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
