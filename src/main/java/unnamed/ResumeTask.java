/*
 * A delayed resumption: run resumes continuation with Unit directly in dispatcher's thread, as
 * kotlinx.coroutines does when a scheduled delay ends (kind 4 is the resume after a delay).
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResumeTask implements Runnable {
    public final int kind;
    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation continuation;

    public ResumeTask(int kind, CoroutineDispatcher dispatcher, CancellableContinuation continuation) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }
}
