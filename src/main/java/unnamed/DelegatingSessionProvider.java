/*
 * Forwards every SaveableStateRegistry call unchanged to the wrapped registry and returns its
 * result, so lookups, membership checks and the map view all reflect the delegate's state.
 */
package unnamed;

import java.util.Map;

public final class DelegatingSessionProvider implements androidx.compose.runtime.saveable.SaveableStateRegistry {
    public final kotlin.jvm.functions.Function0 config;
    public final androidx.compose.runtime.saveable.SaveableStateRegistry delegate;

    public DelegatingSessionProvider(androidx.compose.runtime.saveable.SaveableStateRegistry delegate, kotlin.jvm.functions.Function0 config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public androidx.compose.runtime.saveable.SaveableStateRegistry.Entry registerProvider(String key, kotlin.jvm.functions.Function0 dispatcher) {
        return delegate.registerProvider(key, dispatcher);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return delegate.canBeSaved(value);
    }

    @Override
    public Map performSave() {
        // The map comes straight from the delegate; no copy is made here.
        return delegate.performSave();
    }

    @Override
    public Object consumeRestored(String key) {
        return delegate.consumeRestored(key);
    }
}
