/*
 * The search screen's back button: closes the screen (its page on Navigator.backStack).
 */
package unnamed;

import kotlin.Unit;

public final class BackLambda implements ActionCallback {
    public final int kind;

    public BackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Navigator.goBack();
        return Unit.INSTANCE;
    }
}
