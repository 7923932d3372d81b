/*
 * The coroutine runtime's Deferred as the code awaits it (i is await).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class pl0 implements ol0 {
    public final Deferred deferred;

    public pl0(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public Object i(Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}
