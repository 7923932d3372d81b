/*
 * A scrollbar's state: its offset and its range (the scrollable length), each a float read afresh
 * through value(), and its orientation.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class ScrollbarState {
    public final Measure offset;
    public final Measure range;
    public final MutableState orientation;

    public ScrollbarState(MutableFloatState offset, MutableFloatState range, MutableState orientation) {
        this.offset = new Measure(offset);
        this.range = new Measure(range);
        this.orientation = orientation;
    }

    /** One observable length of the scrollbar. */
    public static final class Measure {
        public final MutableFloatState state;

        public Measure(MutableFloatState state) {
            this.state = state;
        }

        public float value() {
            return state.getFloatValue();
        }
    }
}
