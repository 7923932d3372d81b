/*
 * Runs a receive loop over the repository's update channel in two roles that share one Coroutine
 * cell. The outer role waits for a Started value, calls start and then runs the collector with an
 * inner continuation built on the same cell. The inner role passes each Update to the Mapper and
 * pulls the next value until a Failure or ResultValue lands in the cell. When runCollector
 * returns, the outer role reads that terminal value to choose handleFailure or finish.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.isActive

/**
 * Kind 0 forwards updates from the shared state to a collector until the run fails or completes.
 * Kind 1 waits for a start signal, runs a kind 0 collector and reports its outcome while the scope is active.
 */
class PipelineStepContinuation private constructor(
    private val kind: Int,
    private val coroutine: Coroutine?,
    private val repository: UpdatePipeline
) : suspend (Any?) -> Unit {
    constructor(coroutine: Coroutine, repository: UpdatePipeline) : this(0, coroutine, repository)

    constructor(repository: UpdatePipeline) : this(1, null, repository)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // The cell comes only from the two-argument constructor, so kind 0 needs it. Its
                // current value was already received by the outer loop and is handled before any
                // new receive.
                val k = coroutine!!
                val m = receiver as Mapper
                while (true) {
                    val e = k.value
                    if (e is Failure || e is ResultValue) {
                        break
                    }
                    if (e is Update) {
                        m.offer(e)
                    }
                    val z = repository.updates
                    k.value = if (z != null) UpdateChannel.receive(z) else null
                }
            }
            else -> {
                val scope = receiver as kotlinx.coroutines.CoroutineScope
                while (scope.isActive) {
                    // A fresh cell for each round keeps a terminal value from the previous run
                    // from ending the next collector at once.
                    val k = Coroutine()
                    val z = repository.updates
                    k.value = if (z != null) UpdateChannel.receive(z) else null
                    val started = k.value
                    // Anything other than Started, including null when there is no channel, is
                    // dropped and the loop receives again.
                    if (started !is Started) {
                        continue
                    }
                    UpdatePipeline.start(repository, started)
                    try {
                        repository.runCollector(PipelineStepContinuation(k, repository))
                        val outcome = k.value
                        if (outcome is Failure) {
                            UpdatePipeline.handleFailure(repository, outcome)
                        } else if (outcome is ResultValue) {
                            UpdatePipeline.finish(repository)
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is treated as a finished run, and the while condition then
                        // checks whether the scope is still active.
                        UpdatePipeline.finish(repository)
                    }
                }
            }
        }
    }
}
