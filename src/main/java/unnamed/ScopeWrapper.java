/*
 * Holds a WrappedScope and returns it unchanged as this owner's scope.
 */
package unnamed;

public final class ScopeWrapper implements kotlinx.coroutines.CoroutineScope {
    public final kotlin.coroutines.CoroutineContext scope;

    public ScopeWrapper(kotlin.coroutines.CoroutineContext scope) {
        this.scope = scope;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
