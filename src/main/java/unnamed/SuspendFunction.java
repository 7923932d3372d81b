/*
 * A suspend function of one argument in its compiled form: run takes the argument and the
 * continuation, and returns the result or COROUTINE_SUSPENDED. CoroutineContinuation2 re-enters it
 * with itself (and a null argument) when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
    Object run(Object argument, Continuation continuation);
}
