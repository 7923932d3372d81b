/*
 * Frame of CallFactoryNetworkClient.execute: h holds the block, i the call factory or the open
 * response, j the value the last suspension resumed with, k the step (sign bit set on resumption).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class aw extends tb0 {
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
        return CallFactoryNetworkClient.execute(null, null, null, this);
    }
}
