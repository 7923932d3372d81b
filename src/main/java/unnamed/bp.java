/*
 * A selectable text's id: the next one the selection registrar hands out.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

public final class bp implements n61 {
    private final SelectionRegistrar registrar;
    private final int kind;

    public bp(SelectionRegistrar registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return registrar.nextSelectableId();
    }
}
