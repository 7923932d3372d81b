/*
 * A source of a coroutine dispatcher, held by a BaseDispatcher.
 */
package unnamed;

public final class DispatcherSource {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherSource(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
