/*
 * Coroutine result helper: G rethrows the failure a frame was resumed with.
 */
package unnamed;

public final class p51 {
    public static void G(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
