/*
 * A text field's change handler: the new text goes into value, and the status line (a message
 * about the last save) is cleared, since it no longer speaks of what is written.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final Account value;
    public final Account status;
    public final int kind;

    public StateUpdateLambda(Account value, Account status, int kind) {
        this.value = value;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        this.value.setValue(text);
        this.status.setValue(null);
        return Unit.INSTANCE;
    }
}
