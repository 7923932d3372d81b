/*
 * The state of a running animation (the code's AnimationState): valueState holds its current value
 * as an observable state, so whatever reads it recomposes as the value moves.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class AnimationTarget {
    public final MutableState valueState;

    public AnimationTarget(Object initialValue) {
        this.valueState = StateFactory.create(initialValue);
    }
}
