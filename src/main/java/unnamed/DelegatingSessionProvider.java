/*
 * Forwards every SessionProvider call unchanged to the wrapped SessionSource and returns its
 * result, so lookups, membership checks and the map view all reflect the delegate's state.
 */
package unnamed;

import java.util.Map;

public final class DelegatingSessionProvider implements SessionProvider {
    public final SessionConfig config;
    public final SessionSource delegate;

    public DelegatingSessionProvider(SessionSource delegate, SessionConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public SessionHandle open(String key, ActionCallback dispatcher) {
        return delegate.open(key, dispatcher);
    }

    @Override
    public boolean contains(Object value) {
        return delegate.contains(value);
    }

    @Override
    public Map asMap() {
        // The map comes straight from the delegate; no copy is made here.
        return delegate.asMap();
    }

    @Override
    public Object get(String key) {
        return delegate.get(key);
    }
}
