/*
 * The resumption frame of WorkspaceHolder.refreshWorkspace: the saved name (h), the result it was
 * resumed with (i) and the step to continue from (k, its sign bit marking a resumption).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class zh2 extends tb0 {
    public final WorkspaceHolder g;
    public String h;
    public Object i;
    public int k;

    public zh2(WorkspaceHolder holder, Continuation continuation) {
        super(continuation);
        this.g = holder;
    }

    @Override
    public Object s(Object result) {
        this.i = result;
        this.k |= Integer.MIN_VALUE;
        // After the first step the name comes from h and the context is not read again.
        return g.refreshWorkspace(AppContext.getAppContext(), h == null ? "" : h, this);
    }
}
