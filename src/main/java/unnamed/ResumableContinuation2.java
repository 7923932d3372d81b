/*
 * Resumes a suspended call into the owner's persistNotifiedStates: invokeSuspend stores the result, sets
 * the top bit of buffer, and calls that method again with this continuation, returning its result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class ResumableContinuation2 extends ContinuationImpl {
    public ArrayList items;
    public int buffer;
    public Object nextState;
    public long positionEntity;
    public final PushManager owner;

    public ResumableContinuation2(PushManager shareManager, ContinuationImpl completion) {
        super(completion);
        owner = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.nextState = result;
        this.buffer |= Integer.MIN_VALUE;
        return owner.persistNotifiedStates(null, null, 0L, this);
    }
}
