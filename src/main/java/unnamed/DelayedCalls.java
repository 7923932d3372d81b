/*
 * A call made after a delay: run waits delayMillis, then hands the stream's current value to the
 * collector. Its frame is a DelayedCallContinuation, which keeps the collector and the stream while
 * the delay runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.StateFlow;

public final class DelayedCalls {
    private DelayedCalls() {
    }

    public static Object run(Action collector, long delayMillis, StateFlow flow, Continuation continuation) {
        DelayedCallContinuation frame;
        if (continuation instanceof DelayedCallContinuation && (((DelayedCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayedCallContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayedCallContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.collector = collector;
                frame.flow = flow;
                frame.label = 1;
                if (DelayKt.delay(delayMillis, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                collector = frame.collector;
                flow = frame.flow;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        collector.invoke(flow.getValue());
        return Unit.INSTANCE;
    }
}
