/*
 * The cancel button of one reminder row: hands the row's entry to the cancel action.
 */
package unnamed;

public final class CancelCallback implements ActionCallback {
    public final int kind;
    public final Action action;
    public final Object entry;

    public CancelCallback(int kind, Action action, Object entry) {
        this.kind = kind;
        this.action = action;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        action.invoke(entry);
        return kotlin.Unit.INSTANCE;
    }
}
