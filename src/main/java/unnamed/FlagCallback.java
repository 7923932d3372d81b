/*
 * Flips a true/false state: each call stores the opposite of what the state holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagCallback implements ActionCallback {
    public final int kind;
    public final MutableState flag;

    public FlagCallback(int kind, MutableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(!((Boolean) flag.getValue()).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}
