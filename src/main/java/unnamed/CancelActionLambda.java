/*
 * Runs one of two callbacks as a no-argument action: selector 0 calls onConfirm, any other
 * selector calls onCancel, and the unit value is returned either way.
 */
package unnamed;

public final /* synthetic */ class CancelActionLambda implements ActionCallback {
    public final /* synthetic */ int selector;
    public final /* synthetic */ ConfirmCallbacks callbacks;

    public /* synthetic */ CancelActionLambda(ConfirmCallbacks callbacks, int selector) {
        this.selector = selector;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                callbacks.onConfirm();
                break;
            default:
                callbacks.onCancel();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
