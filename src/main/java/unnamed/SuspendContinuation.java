/*
 * Continuation that records the value it resumes with and sends control back into owner.load with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiService owner;

    public SuspendContinuation(ApiService sd, kotlin.coroutines.Continuation tb) {
        super(tb);
        this.owner = sd;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit of label is set before re-entering load, and the other bits of label are
        // kept.
        label |= Integer.MIN_VALUE;
        return owner.load(0, this);
    }
}
