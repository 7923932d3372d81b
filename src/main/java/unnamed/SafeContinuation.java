/*
 * Wraps a continuation so that its delegate is resumed at most once, through a lock-free state
 * held in one volatile field. That field starts as COROUTINE_SUSPENDED, moves to RESUMED on the
 * first resume, or holds the result directly while UNDECIDED.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    /**
     * A static field updater gives atomic compare-and-set on the volatile result without an atomic
     * object per instance.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    private volatile Object result;
    public final Continuation delegate;

    static {
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        // Returns null when the delegate exposes no stack frame.
        return delegate instanceof CoroutineStackFrame ? ((CoroutineStackFrame)delegate) : null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object object) {
        // Store the result while undecided; if already suspended, resume the delegate exactly once
        while (true) {
            Object currentResult = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (currentResult == undecided) {
                do {
                    // While undecided, the value is stored for later pickup and the delegate is
                    // not called; if the CAS fails because the state changed, the outer loop
                    // re-reads it.
                    if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, undecided, object)) {
                        return;
                    }
                } while (SafeContinuation.RESULT_UPDATER.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (currentResult != suspended) {
                // Any state other than UNDECIDED or COROUTINE_SUSPENDED means a resume already
                // happened; the error is reported and the value dropped.
                ErrorReporter.reportError("Already resumed");
                return;
            }
            do {
                // Winning this CAS guarantees only one caller reaches the delegate.
                if (SafeContinuation.RESULT_UPDATER.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(object);
                    return;
                }
            } while (SafeContinuation.RESULT_UPDATER.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
