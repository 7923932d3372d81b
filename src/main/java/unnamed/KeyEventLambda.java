/*
 * Key handlers, by kind: 3 copies the selection container's selection on the copy keys (Ctrl+C,
 * Ctrl+Insert or the Copy key) and consumes them; other keys pass on.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventLambda implements Function1 {
    public final int kind;
    public final EditorHolder holder;

    public KeyEventLambda(int kind, EditorHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = key.getKeyCode();
        if (code == KeyEvent.KEYCODE_COPY || key.isCtrlPressed() && (code == KeyEvent.KEYCODE_C || code == KeyEvent.KEYCODE_INSERT)) {
            holder.manager.copy$foundation_release();
            return true;
        }
        return false;
    }
}
