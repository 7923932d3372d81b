/*
 * Holds the suspended state for DelayedCalls.run; on resume it stores the incoming result and
 * re-enters run, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class DelayedCallContinuation extends ContinuationImpl {
    public Action collector;
    public StateFlow flow;
    public Object result;
    public int label;

    public DelayedCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return DelayedCalls.run(null, 0L, null, this);
    }
}
