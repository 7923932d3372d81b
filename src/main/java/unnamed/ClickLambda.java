/*
 * A click action, by kind: 13 hands the cell it was made for to the cell's click mapper (a table
 * cell's click), and 1 runs the given callback and reports the click as handled (a semantics click
 * action).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public ClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                ((Function1) first).invoke(second);
                return kotlin.Unit.INSTANCE;
            default:
                ((Function0) first).invoke();
                return Boolean.TRUE;
        }
    }
}
