/*
 * Callback that returns a shared state flag to a fixed value chosen by type, and always returns
 * Unit.a.
 */
package unnamed;

/**
 * The same class serves several call sites, and type, which is fixed at construction, selects the
 * value to write.
 */
public final class ResetStateAction implements ActionCallback {
    public final int type;
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction(int type, androidx.compose.runtime.MutableState state) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Types 0 through 4 all write InitialState, so changing one of these cases changes no
            // other.
            case 0:
                this.state.setValue(InitialState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(InitialState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(InitialState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(InitialState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(InitialState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            // Type 5 is the only case that writes ClearedState.
            case 5:
                this.state.setValue(ClearedState.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Type 6 and any unlisted type both write Boolean.FALSE, so out-of-range values never
            // throw.
            default:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
