/*
 * Measure policy with two modes. Mode 0 only passes a layout direction to a popup view and reports
 * a zero-size layout. The other mode places ordinary children inside rectangles supplied by a
 * callback and lays out children tagged as icons separately. The layout always takes the largest
 * size the constraints allow, and a PlacementLambda combines both placement lists.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.ArrayList;
import java.util.List;

public final class LayoutMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public final int mode;
    public final Object target;
    public final Object source;

    public LayoutMeasurePolicy(int mode, Object target, Object source) {
        this.mode = mode;
        this.target = target;
        this.source = source;
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, List measurables, long j) {
        AlignmentMap alignmentLines = AlignmentMap.EMPTY;
        switch (this.mode) {
            case 0:
                ((PopupView) this.target).setParentLayoutDirection((Direction) this.source);
                return scope.layoutWithAlignment(0, 0, alignmentLines, PlacementBlocks.NONE);
            default: {
                // The children without IconSlotData are collected in their original order, and the
                // rectangle at index i is paired with the child at the same index.
                ArrayList measurableist = new ArrayList(measurables.size());
                int size2 = measurables.size();
                for (int i = 0; i < size2; ++i) {
                    Object measurable = measurables.get(i);
                    if (!(((MeasurableItem) measurable).getParentData() instanceof IconSlotData)) {
                        measurableist.add(measurable);
                    }
                }

                // The source callback supplies the rectangles. A null list leaves selectedList
                // null, and that null goes on to the placement step.
                List rects = (List) ((ActionCallback) this.source).invoke();
                ArrayList selectedList = null;
                if (rects != null) {
                    ArrayList items = new ArrayList(rects.size());
                    int size = rects.size();

                    for (int i = 0; i < size; ++i) {
                        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) rects.get(i);
                        kotlin.Pair predicate;
                        if (rect != null) {
                            float top = rect.getTop();
                            float left = rect.getLeft();
                            // Width and height are floored, so a rectangle from 10.0 to 25.7 gives
                            // a width of 15, and the child's constraints cap it at that size.
                            int width = (int) (float) Math.floor(rect.getRight() - left);
                            int height = (int) (float) Math.floor(rect.getBottom() - top);
                            // This needs at least as many non-icon children as there are
                            // rectangles. A null rectangle still uses up its index, so later
                            // rectangles keep their pairing.
                            PlaceableItem placeable = ((MeasurableItem) measurableist.get(i)).measure(ConstraintsFactory.create(0, width, 0, height, 5));
                            int layoutX = Math.round(left);
                            int layoutY = Math.round(top);
                            // x in the high 32 bits, y in the low 32 bits
                            long offset = (long) layoutX << 32 | (long) layoutY & 4294967295L;
                            OffsetValue geometry = new OffsetValue(offset);
                            predicate = new kotlin.Pair(placeable, geometry);
                        } else {
                            predicate = null;
                        }

                        // Null rectangles produce no entry, so the list can be shorter than rects.
                        if (predicate != null) {
                            items.add(predicate);
                        }
                    }

                    selectedList = items;
                }

                // Icon-tagged children are gathered in a second pass over the same list and
                // measured through buildLayoutResults with the target callback.
                ArrayList selectionIconList = new ArrayList(measurables.size());
                int count = measurables.size();

                for (int i = 0; i < count; ++i) {
                    Object measurable = measurables.get(i);
                    if (((MeasurableItem) measurable).getParentData() instanceof IconSlotData) {
                        selectionIconList.add(measurable);
                    }
                }

                ArrayList iconResults = ChatUiUtils.buildLayoutResults(selectionIconList, (ActionCallback) this.target);
                // The layout size ignores the rectangles and the icons and always takes the
                // maximum width and height of the constraints.
                int width = ConstraintsUtil.maxWidth(j);
                int height = ConstraintsUtil.maxHeight(j);
                PlacementLambda positioningLogic = new PlacementLambda(23, selectedList, iconResults);
                return scope.layoutWithAlignment(width, height, alignmentLines, positioningLogic);
            }
        }
    }
}
