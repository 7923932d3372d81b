/*
 * Continuation state for a suspending onPostFling call on owner, keeping the resume label, the
 * last result and a saved long between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object savedResult;
    public long savedLong;

    public SuspendContinuation2(final SuspendOwner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object savedResult) {
        this.savedResult = savedResult;
        // Setting the sign bit of label tells onPostFling, given this continuation, to resume
        // where it suspended instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
