/*
 * Callback that clears a flag and then runs a wrapped callback, returning VoidResult.INSTANCE. The
 * flag is always set to false before action.call(), so the wrapped action always sees it cleared.
 */
package unnamed;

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
    public Object call() {
        Account flag = this.flag;
        ActionCallback action = this.action;
        // Every case, default included, does the same two steps in the same order, so the state
        // value never changes the outcome.
        switch (this.state) {
            default:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 0:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 1:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 2:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 3:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 4:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 5:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
            case 6:
                flag.setValue(false);
                action.call();
                return VoidResult.INSTANCE;
        }
    }
}
