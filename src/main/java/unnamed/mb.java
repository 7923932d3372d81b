/*
 * Saving a selectable text's id: kept only while the registrar holds a selection in it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

public final class mb implements c71 {
    private final int kind;
    private final SelectionRegistrar registrar;

    public mb(int kind, SelectionRegistrar registrar) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public Object h(Object scope, Object id) {
        return SelectionRegistrarKt.hasSelection(registrar, (Long) id) ? id : null;
    }
}
