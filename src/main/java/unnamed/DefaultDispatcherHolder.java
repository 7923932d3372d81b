/*
 * Shared BaseDispatcher, exposed as INSTANCE and built from DispatcherProvider.defaultDispatcher;
 * the public constructor also accepts any other source.
 */
package unnamed;

public final class DefaultDispatcherHolder extends BaseDispatcher {
    public static final DefaultDispatcherHolder INSTANCE = new DefaultDispatcherHolder(DispatcherProvider.defaultDispatcher);

    public DefaultDispatcherHolder(DispatcherSource dispatcherSource) {
        super(dispatcherSource);
    }
}
