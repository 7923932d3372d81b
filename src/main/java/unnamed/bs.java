/*
 * Coroutine builders under the code's name bs: S runs a block (a suspend function of the scope)
 * in another context, and t starts one whose result is awaited later. h0 keeps the
 * filter icon once built.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class bs {
    private bs() {
    }

    public static Object S(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context, (Function2) block, (Continuation) continuation);
    }

    public static pl0 t(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return new pl0(BuildersKt.async(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block));
    }

    /** The filter icon, built by its first user and kept here. */
    public static androidx.compose.ui.graphics.vector.ImageVector h0;
}
