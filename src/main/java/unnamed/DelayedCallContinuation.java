/*
 * Holds the suspended state for DelayedCalls.run; on resume it stores the incoming result and
 * re-enters run, passing itself as the continuation.
 */
package unnamed;

public final class DelayedCallContinuation extends BaseContinuation {
    public ValueCallback collector;
    public StateStream flow;
    public Object result;
    public int label;

    public DelayedCallContinuation(ContinuationHandle continuation) {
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
