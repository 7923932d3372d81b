/*
 * The coroutine runtime's cancellable continuation under the short names the code calls:
 * x initialises cancellability, z registers a cancellation handler and v gives the result or the
 * suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class kx extends CancellableContinuationImpl<Object> {
    public kx(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void x() {
        initCancellability();
    }

    public void z(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public Object v() {
        return getResult();
    }
}
