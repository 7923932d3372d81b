/*
 * The loading view state.
 */
package unnamed;

public final class Loading implements ViewState {
    /**
     * The single shared instance; the private constructor keeps any other from being made.
     */
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
