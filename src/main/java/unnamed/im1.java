/*
 * Kotlin's Intrinsics under the code's name im1: q is the null-tolerant equality that Kotlin's ==
 * compiles to; o is the rectangle shape.
 */
package unnamed;

public final class im1 {
    public static final androidx.compose.ui.graphics.Shape o = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public static boolean q(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
