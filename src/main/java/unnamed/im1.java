/*
 * Kotlin's Intrinsics under the code's name im1: q is the null-tolerant equality that Kotlin's ==
 * compiles to; o is the rectangle shape. e shows the conversation panel's notices (jw.Host); k is
 * a divider line of a thickness and colour.
 */
package unnamed;

public final class im1 {
    public static final androidx.compose.ui.graphics.Shape o = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    public static void e(jw observer, androidx.compose.runtime.Composer composer, int changed) {
        jw.Host(observer, composer, changed);
    }

    public static void k(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Divider.k(modifier, thickness, color, composer, changed, defaults);
    }

    public static boolean q(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
