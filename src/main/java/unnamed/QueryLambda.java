/*
 * A callback that writes the value it gets into a state: the text field's or filters' change
 * handler of a screen.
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
        ((MutableState) target).setValue(value);
        return Unit.INSTANCE;
    }
}
