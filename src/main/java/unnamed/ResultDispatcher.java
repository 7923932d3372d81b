/*
 * Delivers an activity result later, as a Runnable. Mode 0 reports a failed intent-sender launch
 * to a ResultCallback; any other mode passes data to a Dispatcher's registry under requestCode.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ResultDispatcher implements Runnable {

    public final int mode;
    public final Object target;
    public final int requestCode;
    public final Object data;

    public ResultDispatcher(Object instance, int resultCode, Object remoteException, int i) {
        this.mode = i;
        this.target = instance;
        this.requestCode = resultCode;
        this.data = remoteException;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 :
                ((ResultCallback) target).deliver(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) data));
                return;
            default :
                ((Dispatcher) target).registry.dispatch(requestCode, data);
                return;
        }
    }
}
