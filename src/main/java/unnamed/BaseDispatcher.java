/*
 * Base of the holders of a DispatcherSource (DefaultDispatcherHolder).
 */
package unnamed;

public abstract class BaseDispatcher {
    public final DispatcherSource dispatcherSource;

    public BaseDispatcher(DispatcherSource dispatcherSource) {
        this.dispatcherSource = dispatcherSource;
    }
}
