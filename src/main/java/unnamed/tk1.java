/*
 * Runs a block (a suspend function of the scope) in a child scope of the caller and waits for it
 * and its children (t is coroutineScope).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class tk1 {
    public static Object t(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }
}
