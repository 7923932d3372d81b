/*
 * Continuation that passes each resumption back into owner.runSuspend, keeping the result and the
 * state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ContinuationImpl that tracks the state machine label for invokeSuspend */
public final class StateMachineContinuation extends ContinuationImpl {
    public final Context2 owner;
    public int label;
    public Context2 savedFunction;

    public StateMachineContinuation(Context2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /** Result passed to invokeSuspend */
    public Object result;
    public Object savedArg;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the label before this continuation is handed to runSuspend; the lower
        // bits keep the saved state.
        this.label |= 0x80000000;
        return owner.runSuspend(null, this);
    }
}
