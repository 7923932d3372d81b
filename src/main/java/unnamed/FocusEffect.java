/*
 * The search screen's first effect: while nothing is typed yet, the search field takes the focus
 * (and with it the keyboard).
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusEffect implements Function2 {
    public final PushSettingsViewModel holder;
    public final FocusRequester focusRequester;
    public final int kind;

    public FocusEffect(PushSettingsViewModel holder, FocusRequester focusRequester, Object unused, int kind) {
        this.holder = holder;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (((String) holder.text.getValue()).isEmpty()) {
            FocusRequests.request(focusRequester);
        }
        return Unit.INSTANCE;
    }
}
