/*
 * A row child's layout data as the row policy reads it: getParentData is what the child's
 * modifiers set (a weight, whether it fills its share), weightOf its weight (0 when it has none)
 * and fillOf whether it fills its share (true unless its data says not). cursorRect is a scrolled
 * text field's cursor rectangle.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.layout.IntrinsicMeasurable;

public final class Icons {
    private Icons() {
    }

    /**
     * The cursor's rectangle in a scrolled text field (foundation's getCursorRectInScroller): the
     * layout's cursor rectangle at the cursor's offset in the shown text (empty without a layout),
     * 2dp wide, mirrored in a right-to-left field of the given width.
     */
    public static androidx.compose.ui.geometry.Rect cursorRect(androidx.compose.ui.unit.Density density, int cursor,
            androidx.compose.ui.text.input.TransformedText transform, androidx.compose.ui.text.TextLayoutResult layout, boolean rtl, int width) {
        androidx.compose.ui.geometry.Rect rect = layout != null
                ? layout.getCursorRect(transform.getOffsetMapping().originalToTransformed(cursor))
                : androidx.compose.ui.geometry.Rect.Companion.getZero();
        int thickness = Math.round(2f * density.getDensity());
        float left = rtl ? width - rect.getLeft() - thickness : rect.getLeft();
        float right = rtl ? width - rect.getLeft() : rect.getLeft() + thickness;
        return new androidx.compose.ui.geometry.Rect(left, rect.getTop(), right, rect.getBottom());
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
