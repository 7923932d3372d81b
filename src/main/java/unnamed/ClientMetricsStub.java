/*
 * Singleton listener whose class loads the native library "clientMetrics" when initialized, and
 * whose accept always throws.
 */
package unnamed;

public final class ClientMetricsStub implements java.util.function.BiConsumer {
    public static final ClientMetricsStub INSTANCE = new ClientMetricsStub();

    static {
        System.loadLibrary("clientMetrics");
    }

    @Override
    public final void accept(Object t, Object u) {
        throw HashUtils.unsupportedOperation(t);
    }
}
