/*
 * The offset an animated value is at now (kind 2), read from its state as a packed offset.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class OffsetLambda implements ActionCallback {
    public final State state;
    public final int kind;

    public OffsetLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
