/*
 * The close button of the call sheet: closes it through its closer.
 */
package unnamed;

public final class ConfirmAction implements ActionCallback {
    public final CallCloser closer;
    public final int kind;

    public ConfirmAction(CallCloser closer, int kind) {
        this.closer = closer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        closer.close();
        return kotlin.Unit.INSTANCE;
    }
}
