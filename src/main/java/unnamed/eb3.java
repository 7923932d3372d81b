/*
 * Shapes by their key (eb3.a): ya4.s, the full key, is the circle; any other key the rectangle.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class eb3 {
    public static final Object FULL = new Object();

    public static Shape a(Object key, androidx.compose.runtime.Composer composer) {
        return key == FULL ? androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape() : im1.o;
    }
}
