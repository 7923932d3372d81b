/*
 * Where a spaced arrangement puts its group of children in the space left over (the space and the
 * layout direction in, the offset out): kind 0 centres the group, 1 puts it at the start, 2 at the
 * end.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class TextStyleBox implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public TextStyleBox(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Integer space, LayoutDirection direction) {
        Alignment.Horizontal alignment = kind == 1 ? Alignment.Companion.getStart()
                : kind == 2 ? Alignment.Companion.getEnd() : Alignment.Companion.getCenterHorizontally();
        return alignment.align(0, space, direction);
    }
}
