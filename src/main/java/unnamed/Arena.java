/*
 * The placement block of a measured row: each child goes to its main-axis position and, across the
 * row, where the row's vertical alignment puts a child of its height in the row's height (the top
 * when the alignment is not a Compose vertical alignment). kind is the code's lambda number.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Arena implements Function1 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisSize;
    public final int[] positions;
    public final int kind;

    public Arena(Placeable[] placeables, RowMeasurePolicy policy, int crossAxisSize, int[] positions, int kind) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisSize = crossAxisSize;
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        Object alignment = this.policy.verticalAlignment;
        for (int i = 0; i < this.placeables.length; i++) {
            Placeable placeable = this.placeables[i];
            int y = alignment instanceof Alignment.Vertical ? ((Alignment.Vertical) alignment).align(placeable.getHeight(), this.crossAxisSize) : 0;
            placement.place(placeable, this.positions[i], y, 0.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
