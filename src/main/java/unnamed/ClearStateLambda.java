/*
 * Writes a fixed value into a state: kinds 1 to 4 clear it (closing a picker or the calendar), 5
 * and 6 set it to true and false (which date the calendar edits).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ClearStateLambda implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public ClearStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 5 ? Boolean.TRUE : kind == 6 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
