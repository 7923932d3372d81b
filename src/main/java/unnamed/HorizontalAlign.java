/*
 * A horizontal alignment by kind (0 centre, 1 start, 2 end): it places a child in a column and,
 * as a spaced arrangement's alignment, the group of children in the space left over.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HorizontalAlign implements Alignment.Horizontal, Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public HorizontalAlign(int kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        Alignment.Horizontal alignment = kind == 1 ? Alignment.Companion.getStart()
                : kind == 2 ? Alignment.Companion.getEnd() : Alignment.Companion.getCenterHorizontally();
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection layoutDirection) {
        return align(0, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlign && ((HorizontalAlign) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
