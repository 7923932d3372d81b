/*
 * Returns the scroll bar host's current offset for kind 0, or its range for any other kind, as a
 * Float read again on every call.
 */
package unnamed;

public final class FloatSupplier implements ActionCallback {

    public final ScrollBarHost source;
    public final int kind;

    public FloatSupplier(ScrollBarHost host, int i) {
        this.kind = i;
        this.source = host;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                return Float.valueOf((float) source.state.offset.value());
            default:
                return Float.valueOf((float) source.state.range.value());
        }
    }
}
