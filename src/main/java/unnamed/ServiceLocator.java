/*
 * Looks up providers by service key and builds shortcuts on two abstract lookups: findBinding,
 * which may return null, and getBinding, whose provider getAll uses directly. The class-based
 * methods first turn the type into a key with ServiceKey.of.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {


    /**
     * getAll calls get on this result with no null check, so a null here would make getAll throw a
     * NullPointerException.
     */
    public abstract Provider getBinding(ServiceKey key);

    /**
     * Returns a provider for the given {@link ServiceKey}, or null if there is none.
     */
    public abstract Provider findBinding(ServiceKey key);

    /**
     * Calls {@link #getOrNull(ServiceKey)} for a key of the supplied type.
     */
    public default Object getService(Class type) {
        ServiceKey key = ServiceKey.of(type);
        return this.getOrNull(key);
    }

    /**
     * Calls {@link #findBinding(ServiceKey)} for a key of the supplied type.
     */
    public default Provider getProvider(Class type) {
        ServiceKey key = ServiceKey.of(type);
        return this.findBinding(key);
    }

    /**
     * The instance from {@link #findBinding(ServiceKey)}, or null if there is no provider.
     */
    public default Object getOrNull(ServiceKey key) {
        Provider provider = this.findBinding(key);
        return provider == null ? null : provider.get();
    }

    /**
     * The set supplied by {@link #getBinding(ServiceKey)}.
     */
    public default Set getAll(ServiceKey key) {
        // The cast is unchecked: a provider whose value is not a Set makes it throw
        // ClassCastException.
        return (Set) this.getBinding(key).get();
    }


}
