/*
 * Setters of remembered states, by kind: 26 stores the selection it is given in the selection
 * container's state, so that the container recomposes with it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueHolderLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public ValueHolderLambda(int kind, Object state) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
