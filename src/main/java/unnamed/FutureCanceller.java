/*
 * A cancellation handler that cancels a scheduled future (without interrupting it) when the
 * continuation it guards is cancelled.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;

public final class FutureCanceller implements Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Future<?> future;

    public FutureCanceller(int kind, Future<?> future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        future.cancel(false);
        return kotlin.Unit.INSTANCE;
    }
}
