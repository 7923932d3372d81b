/*
 * Continuation that adds cancellation with a cause, resuming with a cancellation callback, and a
 * paired try-resume and complete-resume.
 */
package unnamed;

public interface CancellableContinuation extends Continuation {
    void dispatchResume(Object value, Function3 onCancellation);

    ResumeToken tryResume(Object value, Function3 onCancellation);

    boolean cancel(Throwable cause);

    void completeResume(Object token);
}
