/*
 * The timeout step of a gesture, told apart by kind, with the state it dispatches to.
 */
package unnamed;

public final class TimeoutFunction {
    public final int kind;
    public final Account dispatcher;

    public TimeoutFunction(int kind, Account dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }
}
