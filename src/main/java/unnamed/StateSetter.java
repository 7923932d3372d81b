/*
 * Writes what it is handed into a state: a text field's new text (kind 16) or a layout's
 * coordinates (kind 0), so the composables reading the state see it on their next pass.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateSetter implements Action {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
