/*
 * The search screen's back button: runs the close step the screen's host registered in onBack
 * (nothing while no host has registered one).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackLambda implements ActionCallback {
    /** Set by whatever shows the search screen: closes it. */
    public static Function0 onBack;
    public final int kind;

    public BackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Function0 close = onBack;
        if (close != null) {
            close.invoke();
        }
        return Unit.INSTANCE;
    }
}
