/*
 * Factories the composables remember, by kind: 19 makes the selection container's registrar
 * (a new SelectionRegistrarImpl) when no saved one is restored.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;

public final class Holder implements ActionCallback {
    public final int kind;

    public Holder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SelectionRegistrarImpl();
    }
}
