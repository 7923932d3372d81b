/*
 * Continuation for SessionManager.hasActiveSession: s stores the resumed value, marks label and
 * calls hasActiveSession again with this object so it continues from label.
 */
package unnamed;

public final class ResumableContinuation extends tb0 {
    public Object result;
    public int label;
    public final SessionManager manager;

    public ResumableContinuation(SessionManager sessionManager, tb0 continuation) {
        super(continuation);
        this.manager = sessionManager;
    }

    @Override
    public final Object s(Object value) {
        this.result = value;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.manager.hasActiveSession(this);
    }
}
