/*
 * Passes a finished job's outcome to a Deferred: a failure state resumes it with the unwrapped
 * exception, and any other result resumes it wrapped. It is never interruptible, and the Throwable
 * argument is ignored in favour of state().
 */
package unnamed;

public final class DeferredResumer extends SuspendBase {
    public final Deferred continuation;

    public DeferredResumer(Deferred deferred) {
        this.continuation = deferred;
    }

    @Override
    public final boolean isInterruptible() {
        return false;
    }

    @Override
    public final void resumeFromCompletion(Throwable th) {
        Object result = state().result();
        boolean failed = result instanceof FailureState;
        ResumeTarget resumeTarget = this.continuation;
        if (failed) {
            resumeTarget.resume(ResultUtils.unwrap(((FailureState) result).exception));
        } else {
            resumeTarget.resume(Modifiers.wrap(result));
        }
    }
}
