/*
 * Resumption state for owner's suspending call. invokeSuspend saves the resumed value in result,
 * sets stateBits' sign bit, and re-enters owner.invokeSuspend with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final SuspendWrapper owner;
    public CallbackState callbackState;
    public Object result;
    public int stateBits;

    public ContinuationWrapper(SuspendWrapper owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
