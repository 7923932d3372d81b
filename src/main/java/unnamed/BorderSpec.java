/*
 * The alignment lambda that Arrangement.spacedBy(space) hands its spaced arrangement (BoxSpec),
 * under the code's name: invoke(size, layoutDirection) is where the group of children starts in
 * size pixels of leftover space. Case 1, the one the code builds, aligns the group at the start,
 * so the offset is 0 left to right and size right to left.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class BorderSpec implements Function2<Integer, LayoutDirection, Integer> {
    public final int caseIndex;

    public BorderSpec(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Alignment.Companion.getStart().align(0, size, layoutDirection);
    }
}
