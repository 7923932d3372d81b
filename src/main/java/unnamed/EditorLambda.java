/*
 * Callbacks of the selection container on its EditorHolder, by kind: 0 is the disposable effect
 * that releases the selection and drops focus when the container leaves; 4 records the container's
 * layout coordinates; 5 follows focus changes (losing focus releases the selection); 6 records
 * whether the last pointer was a touch (touch mode).
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorLambda implements Function1 {
    public final EditorHolder holder;
    public final int kind;

    public EditorLambda(EditorHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        SelectionManager manager = holder.manager;
        switch (kind) {
            case 0:
                return (androidx.compose.runtime.DisposableEffectResult) () -> {
                    manager.onRelease();
                    manager.setHasFocus(false);
                };
            case 4:
                manager.setContainerLayoutCoordinates((LayoutCoordinates) arg);
                break;
            case 5:
                boolean focused = ((FocusState) arg).getHasFocus();
                if (!focused && manager.getHasFocus()) {
                    manager.onRelease();
                }
                manager.setHasFocus(focused);
                break;
            default:
                manager.setInTouchMode((Boolean) arg);
                break;
        }
        return Unit.INSTANCE;
    }
}
