/*
 * Restart block of SearchUiKt.showSearchResults: calls it again with the arguments it captured and
 * the caller's changed flags, marked as forced.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerRestart implements Function2 {
    public final WorkspaceSync workspace;
    public final ActionCallback onDismiss;
    public final Action onPick;
    public final int changed;
    public final int kind;

    public PickerRestart(WorkspaceSync workspace, ActionCallback onDismiss, Action onPick, int changed, int kind) {
        this.workspace = workspace;
        this.onDismiss = onDismiss;
        this.onPick = onPick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        SearchUiKt.showSearchResults(workspace, onDismiss, onPick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
