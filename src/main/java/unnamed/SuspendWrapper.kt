/*
 * Implements one collect-style method, b, whose behaviour is chosen by kind (collect calls it with
 * its own continuation). Kind 0 collects the upstream flow into the collector. Kind 1 is a
 * resumable routine (its frame a ContinuationWrapper) that runs a block with a CallbackState
 * collector and calls t() on that collector whether the block finishes or throws. Any other kind
 * combines the flow array (each combination as a list of the latest values). Every branch
 * returns the COROUTINE_SUSPENDED marker when the work suspends, and the value held in unit
 * otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow whose collection depends on [kind]; [payload] is the upstream flow, the block to run
 * or the array of flows, depending on that kind.
 */
class SuspendWrapper(
    val kind: Int,
    val payload: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { b(collector, it) }
    }

    /** Kind 1's re-entry from its frame once the block resumes. */
    fun invokeSuspend(context: FlowCollector<Any?>?, frame: ContinuationWrapper): Any? = b(context, frame)

    @Suppress("UNCHECKED_CAST")
    fun b(context: FlowCollector<Any?>?, label: Continuation<Any?>): Any? {
        val suspended = wd0.COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind) {
            0 -> {
                val block = payload as Flow<Any?>
                val collected = (suspend { block.collect(context!!) }).startCoroutineUninterceptedOrReturn(label)
                // A suspended result is passed through so the caller suspends too; any other
                // result becomes the value held in unit.
                if (collected === suspended) collected else unit
            }

            1 -> {
                // When label is a ContinuationWrapper frame with its sign bit set, the bit is
                // cleared and the frame is reused; otherwise a new frame is made. Either way
                // frame.stateBits holds the step to run: 0 on first entry, 1 after the block resumes.
                val frame = if (label is ContinuationWrapper && (label.stateBits and Int.MIN_VALUE) != 0) {
                    label.stateBits -= Int.MIN_VALUE
                    label
                } else {
                    ContinuationWrapper(this, label)
                }
                val result = frame.result
                when (frame.stateBits) {
                    0 -> {
                        p51.G(result)
                        val criticalScope = CallbackState(context!!)
                        val outcome = try {
                            // The scope goes into frame.callbackState before the call because step 1
                            // reads it back from there after a suspension so it can release it.
                            frame.callbackState = criticalScope
                            frame.stateBits = 1
                            val criticalBlock = payload as Function2<Any?, Any?, Any?>
                            val invoked = criticalBlock.invoke(criticalScope, frame)
                            if (invoked !== suspended) unit else invoked
                        } catch (e: Throwable) {
                            // If the block throws, t() is called on the scope before the exception
                            // propagates.
                            criticalScope.t()
                            throw e
                        }
                        // While the block is suspended the scope stays open; step 1 releases it
                        // once the block resumes.
                        if (outcome === suspended) {
                            return suspended
                        }
                        criticalScope.t()
                        unit
                    }

                    1 -> {
                        val criticalScope = frame.callbackState
                        try {
                            p51.G(result)
                        } catch (e: Throwable) {
                            criticalScope.t()
                            throw e
                        }
                        criticalScope.t()
                        unit
                    }

                    else -> {
                        // Any step other than 0 or 1 takes this path, and the branch yields null.
                        tv0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                val elements = payload as Array<Flow<Any?>>
                var outcome = (suspend { combine(elements.asList()) { it.asList() }.collect(context!!) })
                    .startCoroutineUninterceptedOrReturn(label)
                // Together the two checks pass the COROUTINE_SUSPENDED marker through and turn
                // anything else into the value held in unit.
                if (outcome !== suspended) {
                    outcome = unit
                }
                if (outcome === suspended) outcome else unit
            }
        }
    }
}
