/*
 * Action run on a SemanticsPropertyReceiver. It applies the text state's current value through
 * SemanticsActions.apply and returns Unit. index picks a switch branch, but all three branches do
 * the same work, so every index gives the same result.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class DispatchingLambda implements Action {
    public final TextState owner;
    public final int index;

    public DispatchingLambda(TextState textState, int index) {
        this.index = index;
        this.owner = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        TextState textState = this.owner;
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        switch (index) {
            case 0:
                // A null receiver fails here with NullPointerException before anything is applied.
                semantics.getClass();
                SemanticsActions.apply(semantics, TextState.currentValue(textState));
                return unit;
            case 1:
                semantics.getClass();
                SemanticsActions.apply(semantics, TextState.currentValue(textState));
                return unit;
            default:
                semantics.getClass();
                SemanticsActions.apply(semantics, TextState.currentValue(textState));
                return unit;
        }
    }
}
