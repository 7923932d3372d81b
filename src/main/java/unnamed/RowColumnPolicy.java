/*
 * A row's measure policy as the app's layout code drives it: the four intrinsic sizes and measure
 * over the app's layout scope, the main-axis positions from the arrangement (placeHorizontally), the
 * constraints for one child, a measured child's size on each axis, and the layout that places the
 * measured children (arrangeChildren). BitUtils.measureRow is the measuring pass over it.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

public interface RowColumnPolicy {
    int minIntrinsicWidth(LayoutScope scope, List measurables, int availableSize);

    int maxIntrinsicWidth(LayoutScope scope, List measurables, int availableSize);

    int minIntrinsicHeight(LayoutScope scope, List measurables, int availableSize);

    int maxIntrinsicHeight(LayoutScope scope, List measurables, int availableSize);

    MeasureResult measure(LayoutScope scope, List measurables, long constraints);

    void placeHorizontally(int totalSize, int[] sizes, int[] outPositions, LayoutScope scope);

    long createConstraints(int minMainAxis, int maxMainAxis, int maxCrossAxis, boolean isPrioritizing);

    int getWidth(Placeable placeable);

    int getHeight(Placeable placeable);

    MeasureResult arrangeChildren(Placeable[] placeables, LayoutScope layoutScope, int[] mainAxisPositions, int mainAxisSize,
            int crossAxisSize, int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
