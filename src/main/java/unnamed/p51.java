/*
 * Coroutine result helper: G rethrows the failure a frame was resumed with. And b, a spacer; t the
 * three dots in a column (more).
 */
package unnamed;

public final class p51 {
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The three dots in a column (more). */
    public static androidx.compose.ui.graphics.vector.ImageVector t() {
        return PathIcons.get("Filled.MoreVert", "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 "
                + "-0.9,-2 -2,-2zM12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z");
    }
}
