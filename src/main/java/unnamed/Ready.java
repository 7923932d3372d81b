/*
 * The ready view state.
 */
package unnamed;

/**
 * One shared instance stands for this state; toString gives its name.
 */
public final class Ready implements ReadyState {
    public static final Ready INSTANCE = new Ready();

    private Ready() {
    }

    @Override
    public String toString() {
        return "Ready";
    }
}
