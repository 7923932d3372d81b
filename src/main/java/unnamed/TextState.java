/*
 * A text field's observable text, as DispatchingLambda reads it: value holds the current text, and
 * currentValue gives it (empty while unset).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TextState {
    public final MutableState value;

    public TextState(MutableState value) {
        this.value = value;
    }

    public static String currentValue(TextState state) {
        Object text = state.value.getValue();
        return text == null ? "" : text.toString();
    }
}
