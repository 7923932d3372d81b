/*
 * Callback that clears a flag and then runs a wrapped callback, returning Unit.INSTANCE. The
 * flag is always set to false before action.invoke(), so the wrapped action always sees it cleared.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetTask implements ActionCallback {
    public final int state;
    public final Account flag;
    public final ActionCallback action;

    public FlagResetTask(ActionCallback action, Account flag, int state) {
        this.state = state;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        Account flag = this.flag;
        ActionCallback action = this.action;
        // Every case, default included, does the same two steps in the same order, so the state
        // value never changes the outcome.
        switch (this.state) {
            default:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 0:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                flag.setValue(false);
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
