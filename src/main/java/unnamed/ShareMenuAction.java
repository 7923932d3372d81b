/*
 * Runs one share-menu choice picked by mode. Modes 0 to 4 hide the menu by setting the flag to
 * false, then navigate to a fixed share target, or to null for mode 4. Any other mode navigates
 * with the trimmed text held in the same Account and leaves it unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class ShareMenuAction implements ActionCallback {
    public final int mode;
    public final Action navigator;
    /**
     * Holds a Boolean for modes 0 to 4 but a String for the default mode. A non-String value there
     * makes the cast throw ClassCastException.
     */
    public final androidx.compose.runtime.MutableState visibleState;

    public ShareMenuAction(Action action, androidx.compose.runtime.MutableState account, int i) {
        this.mode = i;
        this.navigator = action;
        this.visibleState = account;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState account = this.visibleState;
        Action action = this.navigator;
        switch (i) {
            case 0:
                account.setValue(Boolean.valueOf(false));
                action.invoke(ShareTarget.OPEN);
                return unit;
            case 1:
                account.setValue(Boolean.valueOf(false));
                action.invoke(ShareTarget.CHAT);
                return unit;
            case 2:
                account.setValue(Boolean.valueOf(false));
                action.invoke(ShareTarget.SHARE);
                return unit;
            case 3:
                account.setValue(Boolean.valueOf(false));
                action.invoke(ShareTarget.OPEN_WITH);
                return unit;
            case 4:
                account.setValue(Boolean.valueOf(false));
                action.invoke(null);
                return unit;
            default:
                action.invoke(StringUtils.trim((String) account.getValue()).toString());
                return unit;
        }
    }
}
