/*
 * Coroutine result helper: G rethrows the failure a frame was resumed with. And b, a spacer.
 */
package unnamed;

public final class p51 {
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
