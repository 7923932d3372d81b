/*
 * The pointer events of a gesture: those of its pointer-input scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerEventSource {
    public final PointerInputScope scope;

    public PointerEventSource(PointerInputScope scope) {
        this.scope = scope;
    }
}
