/*
 * cancelScope cancels the coroutines running in a scope while the scope itself stays open for new
 * ones.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ScopeUtils {
    public static void cancelScope(CoroutineScope scope) {
        JobKt.cancelChildren(scope.getCoroutineContext(), null);
    }
}
