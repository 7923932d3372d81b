/*
 * An action of the chats screen's two cards (DialogButtonContent 7) chosen by kind: 8 asks for the
 * conversation search, 9 for a new conversation. invoke publishes the kind in requested for the
 * screen that shows those cards.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ActionHandler implements n61 {
    public static final MutableStateFlow<Integer> requested = StateFlowKt.MutableStateFlow(null);

    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        requested.setValue(this.kind);
        return kotlin.Unit.INSTANCE;
    }
}
