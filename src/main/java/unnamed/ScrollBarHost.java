/*
 * What hosts a scrollbar: the scrollbar's state, which FloatSupplier reads.
 */
package unnamed;

public final class ScrollBarHost {
    public final ScrollbarState state;

    public ScrollBarHost(ScrollbarState state) {
        this.state = state;
    }
}
