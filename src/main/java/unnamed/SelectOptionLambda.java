/*
 * Choosing one option of a list (kind 19): its value becomes the selection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

public final class SelectOptionLambda implements ActionCallback {
    public final int kind;
    public final Pair option;
    public final MutableState selection;

    public SelectOptionLambda(int kind, Pair option, MutableState selection) {
        this.kind = kind;
        this.option = option;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        selection.setValue(option.getFirst());
        return kotlin.Unit.INSTANCE;
    }
}
