/*
 * A callback that hands on to an action (kind 8 carries no value: the action gets Unit).
 */
package unnamed;

public final class ForwardingLambda implements ActionCallback {
    public final Action action;
    public final int kind;

    public ForwardingLambda(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke(kotlin.Unit.INSTANCE);
    }
}
