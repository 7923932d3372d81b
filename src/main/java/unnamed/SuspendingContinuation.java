/*
 * Keeps the resume state for TableEncoder.awaitFirstMatch. Its s method stores the result, sets
 * label's sign bit, and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends tb0 {
    public kotlinx.coroutines.flow.Flow L$0;
    public Action L$1;
    public int label;
    public Object result;

    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TableEncoder.awaitFirstMatch(null, null, this);
    }
}
