/*
 * Restart block of SearchUiKt.showSearchStatus (kind 0 from its loading path, 1 from the message
 * path): calls it again with the arguments it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusRestart implements Function2 {
    public final SearchStatus status;
    public final String error;
    public final boolean filtersAvailable;
    public final int changed;
    public final int kind;

    public StatusRestart(SearchStatus status, String error, boolean filtersAvailable, int changed, int kind) {
        this.status = status;
        this.error = error;
        this.filtersAvailable = filtersAvailable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        SearchUiKt.showSearchStatus(status, error, filtersAvailable, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
