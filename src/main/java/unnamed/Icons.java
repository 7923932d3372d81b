/*
 * A row child's layout data as the row policy reads it: getParentData is what the child's
 * modifiers set (a weight, whether it fills its share), weightOf its weight (0 when it has none)
 * and fillOf whether it fills its share (true unless its data says not).
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class Icons {
    private Icons() {
    }

    public static Object getParentData(IntrinsicMeasurable child) {
        return child.getParentData();
    }

    public static float weightOf(Object parentData) {
        return parentData instanceof RowColumnParentData ? ((RowColumnParentData) parentData).getWeight() : 0.0F;
    }

    public static boolean fillOf(Object parentData) {
        return !(parentData instanceof RowColumnParentData) || ((RowColumnParentData) parentData).getFill();
    }

    /** The Send arrow (a paper plane pointing right). */
    public static androidx.compose.ui.graphics.vector.ImageVector send() {
        return PathIcons.get("Filled.Send", "M2.01,21L23,12 2.01,3 2,10l15,2 -15,2z");
    }
}
