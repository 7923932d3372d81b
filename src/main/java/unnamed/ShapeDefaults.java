/*
 * Builds RoundedCornerShape instances from corners in the order top start, top end, bottom end, bottom
 * start: a pill from relative sizes of 50, and rounded rectangles from fixed sizes.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape FULL_PILL;

    static {
        RelativeCornerSize half = new RelativeCornerSize(50);
        FULL_PILL = new RoundedCornerShape(half, half, half, half);
    }

    /**
     * Bits 1, 2, 4 and 8 of i set top start, top end, bottom end and bottom start to 0 instead of
     * 50. For example, i = 3 squares the top corners and keeps the bottom ones rounded.
     */
    public static RoundedCornerShape pillCorners$default(int i) {
        boolean zeroBottomStart = false;
        boolean zeroTopStart = (i & 1) != 0;
        boolean zeroTopEnd = (i & 2) != 0;
        boolean zeroBottomEnd = (i & 4) != 0;
        if ((i & 8) != 0) {
            zeroBottomStart = true;
        }
        return new RoundedCornerShape(new RelativeCornerSize(zeroTopStart ? 0 : 50), new RelativeCornerSize(zeroTopEnd ? 0 : 50), new RelativeCornerSize(zeroBottomEnd ? 0 : 50), new RelativeCornerSize(zeroBottomStart ? 0 : 50));
    }

    public static final RoundedCornerShape roundedCorners(float size) {
        FixedCornerSize cornerSize = new FixedCornerSize(size);
        return new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }

    /**
     * Uses the same bit layout with fixed sizes, where a set bit gives 0 and a clear bit gives 8.
     * For example, i = 12 keeps 8 on both top corners only.
     */
    public static RoundedCornerShape roundedCorners$default(int i) {
        float topStart = (i & 1) != 0 ? 0.0f : 8.0f;
        float topEnd = (i & 2) != 0 ? 0.0f : 8.0f;
        float bottomEnd = (i & 4) != 0 ? 0.0f : 8.0f;
        float bottomStart = (i & 8) != 0 ? 0.0f : 8.0f;
        return new RoundedCornerShape(new FixedCornerSize(topStart), new FixedCornerSize(topEnd), new FixedCornerSize(bottomEnd), new FixedCornerSize(bottomStart));
    }

    /** A full circle (CircleShape). */
    public static final androidx.compose.ui.graphics.Shape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
