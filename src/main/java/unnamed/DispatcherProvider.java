/*
 * The shared dispatcher sources: defaultDispatcher is kotlinx.coroutines' Dispatchers.Default.
 */
package unnamed;

public final class DispatcherProvider {
    public static final DispatcherSource defaultDispatcher = new DispatcherSource(kotlinx.coroutines.Dispatchers.getDefault());
}
