/*
 * Frame of CallFactoryNetworkClient.execute: h holds the block, i the call factory or the open
 * response, j the value the last suspension resumed with, k the step (sign bit set on resumption).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import okhttp3.Call;
import okhttp3.Request;

public final class aw extends tb0 {
    /*
     * execute reads its factory, request and block arguments only at step 0; a resumed step reads
     * them from this frame, so these fill the arguments' places and are never used.
     */
    private static final Call.Factory RESUMED_FACTORY = request -> {
        throw new IllegalStateException("resumed frame");
    };
    private static final Request RESUMED_REQUEST = new Request.Builder().url("http://localhost/").build();
    private static final c71 RESUMED_BLOCK = (first, second) -> {
        throw new IllegalStateException("resumed frame");
    };

    public c71 h;
    public Object i;
    public Object j;
    public int k;

    public aw(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object s(Object result) {
        this.j = result;
        this.k |= Integer.MIN_VALUE;
        return CallFactoryNetworkClient.execute(RESUMED_FACTORY, RESUMED_REQUEST, RESUMED_BLOCK, this);
    }
}
