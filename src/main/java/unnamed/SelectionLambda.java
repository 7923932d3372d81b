/*
 * Actions on a selection container's EditorHolder, by kind: 2 releases the selection (a tap
 * outside of any selection gesture clears it).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionLambda implements Function0 {
    public final EditorHolder holder;
    public final int kind;

    public SelectionLambda(EditorHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.manager.onRelease();
        return Unit.INSTANCE;
    }
}
