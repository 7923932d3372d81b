/*
 * A callback that writes the value it gets into a state: into a MutableState itself, or into a
 * search holder's typed text (kind 0) or filters (kind 1).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class QueryLambda implements Action {
    public final int kind;
    public final Object target;

    public QueryLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public QueryLambda(int kind, Object target) {
        this(target, kind);
    }

    @Override
    public Object invoke(Object value) {
        if (target instanceof PushSettingsViewModel) {
            PushSettingsViewModel holder = (PushSettingsViewModel) target;
            ((MutableState) (kind == 0 ? holder.text : holder.getFilterState())).setValue(value);
        } else {
            ((MutableState) target).setValue(value);
        }
        return Unit.INSTANCE;
    }
}
