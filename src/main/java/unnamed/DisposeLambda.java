/*
 * Disposable effects and what undoes them, by kind: 11 is the result of an item's effect, whose
 * dispose forgets the item's snapshot (holder.current); 20 is the effect of a gesture keyed on its
 * key, whose dispose clears the gesture that was active (activeState back to null).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class DisposeLambda implements Action, DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public DisposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The effect: it holds nothing to start, so its result is this lambda's dispose. */
    @Override
    public Object invoke(Object scope) {
        return this;
    }

    @Override
    public void dispose() {
        if (kind == 11) {
            ((ChatMessage) first).current = null;
        } else {
            ((MutableState) first).setValue(null);
        }
    }
}
