/*
 * Continuation that adds cancellation with a cause, resuming with a cancellation callback, and a
 * paired try-resume and complete-resume.
 */
package unnamed;

public interface CancellableContinuation extends kotlin.coroutines.Continuation {
    void dispatchResume(Object value, kotlin.jvm.functions.Function3 onCancellation);

    kotlinx.coroutines.internal.Symbol tryResume(Object value, kotlin.jvm.functions.Function3 onCancellation);

    boolean cancel(Throwable cause);

    void completeResume(Object token);
}
