/*
 * Callback that receives results by index and then a completion signal.
 */
package unnamed;

public interface ObservableSink {
    void onFinished();
    void onResult(int index, Object value);
}
