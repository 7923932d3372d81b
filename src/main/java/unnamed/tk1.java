/*
 * Runs a block (a suspend function of the scope) in a child scope of the caller and waits for it
 * and its children (t is coroutineScope, for callers that hand their own continuation). Also the
 * member list's add icon, u.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class tk1 {
    /** The member list's add icon, built by the first row that draws it. */
    public static androidx.compose.ui.graphics.vector.ImageVector u;

    public static Object t(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, (Continuation) continuation);
    }
}
