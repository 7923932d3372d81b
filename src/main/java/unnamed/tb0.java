/*
 * Base of the hand-written coroutine frames: a continuation of the Kotlin runtime whose resumption
 * runs s with the resumed result (the value, or the failure that p51.G rethrows).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class tb0 extends ContinuationImpl {
    public tb0(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return s(result);
    }

    public abstract Object s(Object result);
}
