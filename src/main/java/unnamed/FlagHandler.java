/*
 * Sends each boolean toggle to the holder's Android Handler as a message whose what is 1 and whose
 * object is the boxed flag.
 */
package unnamed;

import android.os.Message;

public final class FlagHandler implements ToggleCallback {
    public final SendFlagHolder tag;

    public FlagHandler(SendFlagHolder tag) {
        this.tag = tag;
    }

    @Override
    public final void sendFlag(boolean enable) {
        Message msg = tag.handler.obtainMessage(1, Boolean.valueOf(enable));
        tag.handler.sendMessage(msg);
    }
}
