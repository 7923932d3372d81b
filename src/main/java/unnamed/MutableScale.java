/*
 * The zoom factor of a zoomable view as an observable state (1 is the original size).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class MutableScale {
    public final MutableState state;

    public MutableScale(float initial) {
        state = StateFactory.create(initial);
    }

    public float getScale() {
        return (Float) state.getValue();
    }

    public void setScale(float scale) {
        state.setValue(scale);
    }
}
