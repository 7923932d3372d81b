/*
 * Continuation that stores a resumed result, sets the top bit of state and hands itself back to
 * owner.invoke to continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Context2 pending;
    public Object result;
    public final Owner owner;
    public int state;

    public ResultContinuation(Owner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
