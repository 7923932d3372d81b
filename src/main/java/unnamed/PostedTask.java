/*
 * A task posted to the UI thread by a callback that runs off it: kind 14 raises a flag state (the
 * workspace page's navigation request, when a refused main-frame load is intercepted).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class PostedTask implements Runnable {
    public final int kind;
    public final MutableState state;

    public PostedTask(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
        ChatUtils.setBoolean(state, true);
    }
}
