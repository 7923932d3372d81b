/*
 * Row measuring (Compose's row-and-column measure pass, for a RowMeasurePolicy): measureRow
 * measures the children from startIndex to endIndex. Children without weight come first, each
 * with what is left of the main axis, and the arrangement's spacing after each; the space left to
 * the target is then shared among the weighted children in proportion to their weights (rounding
 * remainders handed out one pixel at a time), each filling its share. The row is as wide as its
 * children and spacing (at least mainAxisMin) and as tall as the tallest child (at least
 * crossAxisMin); the policy's arrangement places the children along it and the policy lays them
 * out.
 */
package unnamed;

import java.util.List;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;

public final class BitUtils {
    /** An unbounded constraint (Constraints.Infinity). */
    private static final int INFINITY = Integer.MAX_VALUE;

    private BitUtils() {
    }

    /** A menu item (ComposeBridge tag 0): Buttons.actionButton with these parts; presses are not reported to interactions. */
    public static void item(BiAction text, LazyContentLambda onClick, androidx.compose.ui.Modifier modifier, BiAction leadingIcon, BiAction trailingIcon,
            boolean enabled, PressSource colors, ModifierSpec interactions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Buttons.actionButton(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, null, composer, 0, 0);
    }

    /** A modifier of the given height in dp. */
    public static androidx.compose.ui.Modifier height(int dp) {
        return ModifierFactory.height(androidx.compose.ui.Modifier.Companion, dp);
    }

    public static MeasureResult measureRow(RowMeasurePolicy policy, int mainAxisMin, int mainAxisMax, int crossAxisMin, int crossAxisMax,
            int arrangementSpacing, LayoutScope scope, List measurables, Placeable[] placeables, int startIndex, int endIndex,
            int[] crossAxisOffset, int currentLineIndex) {
        float totalWeight = 0f;
        long fixedSpace = 0;
        int crossAxisSpace = 0;
        int weightedCount = 0;
        long spaceAfterLastFixed = 0;
        for (int i = startIndex; i < endIndex; i++) {
            Measurable child = (Measurable) measurables.get(i);
            float weight = Icons.weightOf(Icons.getParentData(child));
            if (weight > 0f) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainAxisMax == INFINITY ? INFINITY : (int) Math.max(mainAxisMax - fixedSpace, 0);
                Placeable placeable = placeables[i] != null ? placeables[i]
                        : Measuring.measure(child, policy.createConstraints(0, remaining, crossAxisMax, false));
                int mainSize = policy.getWidth(placeable);
                spaceAfterLastFixed = Math.min(arrangementSpacing, Math.max(mainAxisMax - fixedSpace - mainSize, 0));
                fixedSpace += mainSize + spaceAfterLastFixed;
                crossAxisSpace = Math.max(crossAxisSpace, policy.getHeight(placeable));
                placeables[i] = placeable;
            }
        }
        long weightedSpace = 0;
        if (weightedCount == 0) {
            // No spacing follows the last child.
            fixedSpace -= spaceAfterLastFixed;
        } else {
            int targetSpace = totalWeight > 0f && mainAxisMax != INFINITY ? mainAxisMax : mainAxisMin;
            long spacingTotal = (long) arrangementSpacing * (weightedCount - 1);
            long remainingToTarget = Math.max(targetSpace - fixedSpace - spacingTotal, 0);
            float unitSpace = totalWeight > 0f ? remainingToTarget / totalWeight : 0f;
            long remainder = remainingToTarget;
            for (int i = startIndex; i < endIndex; i++) {
                if (placeables[i] == null) {
                    remainder -= Math.round(unitSpace * Icons.weightOf(Icons.getParentData((Measurable) measurables.get(i))));
                }
            }
            for (int i = startIndex; i < endIndex; i++) {
                if (placeables[i] == null) {
                    Measurable child = (Measurable) measurables.get(i);
                    float weight = Icons.weightOf(Icons.getParentData(child));
                    int remainderUnit = Long.signum(remainder);
                    remainder -= remainderUnit;
                    int childMainSize = Math.max(0, Math.round(unitSpace * weight) + remainderUnit);
                    Placeable placeable = Measuring.measure(child, policy.createConstraints(childMainSize, childMainSize, crossAxisMax, true));
                    weightedSpace += policy.getWidth(placeable);
                    crossAxisSpace = Math.max(crossAxisSpace, policy.getHeight(placeable));
                    placeables[i] = placeable;
                }
            }
            weightedSpace = Math.max(0, Math.min(weightedSpace + spacingTotal, mainAxisMax - fixedSpace));
        }
        int mainAxisLayoutSize = (int) Math.max(Math.max(fixedSpace + weightedSpace, 0), mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, crossAxisMin);
        int count = endIndex - startIndex;
        int[] sizes = new int[count];
        for (int j = 0; j < count; j++) {
            sizes[j] = policy.getWidth(placeables[j + startIndex]);
        }
        int[] positions = new int[count];
        policy.placeHorizontally(mainAxisLayoutSize, sizes, positions, scope);
        return policy.arrangeChildren(placeables, scope, positions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset, currentLineIndex, startIndex, endIndex);
    }
}
