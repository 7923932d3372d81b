/*
 * Arrangements of a layout's children along its main axis: columnTop stacks a column's children at
 * the top, rowStart puts a row's at the start and rowCenter centres them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class AlignmentSpec {
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical rowCenter = Arrangement.INSTANCE.getCenter();

    private AlignmentSpec() {
    }
}
