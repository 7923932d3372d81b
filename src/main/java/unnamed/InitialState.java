/*
 * The value a shared state flag holds when it is back at its start (ResetStateAction's types 0 to
 * 4 write it): one instance, compared by identity.
 */
package unnamed;

public final class InitialState {
    public static final InitialState INSTANCE = new InitialState();

    private InitialState() {
    }
}
