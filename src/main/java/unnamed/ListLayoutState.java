/*
 * The layout state of a list that its measuring reads: the direction it scrolls and stacks in.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ListLayoutState {
    public final Orientation orientation;

    public ListLayoutState(Orientation orientation) {
        this.orientation = orientation;
    }
}
