/*
 * Holds a WrappedScope and returns it unchanged as this owner's scope.
 */
package unnamed;

public final class ScopeWrapper implements kotlinx.coroutines.CoroutineScope {
    public final kotlin.coroutines.CoroutineContext scope;
    /** True while the work started in this scope (a call being set up) is under way. */
    public final androidx.compose.runtime.MutableState<Boolean> loading = ComposeRuntime.mutableStateOf(Boolean.FALSE);

    public ScopeWrapper(kotlin.coroutines.CoroutineContext scope) {
        this.scope = scope;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
