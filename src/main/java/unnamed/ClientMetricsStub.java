/*
 * Singleton listener whose class loads the native library "clientMetrics" when initialized, and
 * whose accept always throws.
 */
package unnamed;

public final class ClientMetricsStub implements MetricsListener {
    public static final ClientMetricsStub INSTANCE = new ClientMetricsStub();

    static {
        NativeLibraries.load("clientMetrics");
    }

    @Override
    public final void accept(Object t, Object u) {
        throw HashCombiner.unsupportedOperation(t);
    }
}
