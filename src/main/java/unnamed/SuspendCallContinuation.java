/*
 * Resumption state for a suspending BaselineProfileMetadata.loadFiles call, with fields keeping
 * values across suspension. invokeSuspend stores the result, sets stateBits' sign bit, then
 * re-enters loadFiles with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public BaselineProfileMetadata owner;
    public WorkspaceSync delegate;
    public boolean flag;
    public Object lastResult;
    public int stateBits;

    public SuspendCallContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return BaselineProfileMetadata.loadFiles(null, null, false, this);
    }
}
