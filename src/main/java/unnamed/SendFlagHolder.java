/*
 * Holds the Android Handler that FlagHandler sends its flag messages to.
 */
package unnamed;

import android.os.Handler;

public final class SendFlagHolder {
    public final Handler handler;

    public SendFlagHolder(Handler handler) {
        this.handler = handler;
    }
}
