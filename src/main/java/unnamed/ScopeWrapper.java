/*
 * Holds a WrappedScope and returns it unchanged as this owner's scope.
 */
package unnamed;

public final class ScopeWrapper implements ScopeOwner {
    public final WrappedScope scope;

    public ScopeWrapper(WrappedScope scope) {
        this.scope = scope;
    }

    @Override
    public final WrappedScope getScope() {
        return this.scope;
    }
}
