/*
 * Restart block of SearchUiKt.showSearchScreen: calls it again for the workspace it captured.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRestart implements Function2 {
    public final WorkspaceSync workspace;
    /**
     * The changed flags of the call this block restarts, captured when its restart group ended.
     */
    public final int changed;
    public final int kind;

    public ScreenRestart(WorkspaceSync workspace, int changed, int kind) {
        this.workspace = workspace;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // updateChangedFlags adjusts the captured per-argument flags for a fresh call, and the low
        // bit 1 forces the body to run instead of skipping.
        SearchUiKt.showSearchScreen(workspace, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
