/*
 * Coroutine helper: y gives the continuation wrapped by its dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a61 {
    public static Continuation y(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
