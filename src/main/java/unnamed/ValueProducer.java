/*
 * Value source with a direct current value and a produce that takes a continuation, for suspending
 * production.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueProducer extends ProducerBase {
    Object current();

    Object produce(Continuation arg0);
}
