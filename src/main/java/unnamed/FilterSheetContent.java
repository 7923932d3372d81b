/*
 * The content of the "From" sheet (in the sheet's column): the people filter field over the
 * options, picking through onPick.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FilterSheetContent implements Function3 {
    public final AppColors colors;
    public final List options;
    public final Action onPick;
    public final WorkspaceSync workspace;
    public final MutableState queryState;
    public final int kind;

    public FilterSheetContent(AppColors colors, List options, Action onPick, WorkspaceSync workspace,
            MutableState queryState, int kind) {
        this.colors = colors;
        this.options = options;
        this.onPick = onPick;
        this.workspace = workspace;
        this.queryState = queryState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SearchViews.peopleSheet(colors, options, onPick, queryState, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
