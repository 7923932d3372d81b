/*
 * Implements one collect-style method, b, whose behaviour is chosen by kind. Kind 0 passes ab(2,
 * context) and label to the block's b. Kind 1 is a resumable routine that runs a block inside an
 * i23 scope and calls t() on that scope whether the block finishes or throws. Any other kind
 * passes the flow array through i5, n7 and b30, then hands the result to m91.K. Every branch
 * returns the COROUTINE_SUSPENDED marker when the work suspends, and the value held in unit
 * otherwise.
 */
package unnamed

/**
 * Flow whose collection depends on [kind]; [payload] is the upstream flow, the block to run
 * or the array of flows, depending on that kind.
 */
class SuspendWrapper(
    val kind: Int,
    val payload: Any?,
) : n11 {
    override fun b(context: o11, label: rb0): Any? {
        val suspended = wd0.COROUTINE_SUSPENDED
        val unit = ny3.a
        return when (kind) {
            0 -> {
                val block = payload as w11
                val collected = block.b(ab(2, context), label)
                // A suspended result is passed through so the caller suspends too; any other
                // result becomes the value held in unit.
                if (collected === suspended) collected else unit
            }

            1 -> {
                // When label is an x frame with its sign bit set, the bit is cleared and the frame
                // is reused; otherwise a new x frame is made. Either way frame.k holds the step to
                // run: 0 on first entry, 1 after the block resumes.
                val frame = if (label is x && (label.k and Int.MIN_VALUE) != 0) {
                    label.k -= Int.MIN_VALUE
                    label
                } else {
                    x(this, label)
                }
                val result = frame.i
                when (frame.k) {
                    0 -> {
                        p51.G(result)
                        val criticalScope = i23(context, frame.f!!)
                        val outcome = try {
                            // The scope goes into frame.h before the call because step 1 reads it
                            // back from there after a suspension so it can release it.
                            frame.h = criticalScope
                            frame.k = 1
                            val criticalBlock = payload as c71
                            val invoked = criticalBlock.h(criticalScope, frame)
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
                        val criticalScope = frame.h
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
                val elements = payload as Array<n11>
                val workerScope = i5(4, elements)
                val workerFactory = n7(3, null)
                val awaitedElements = b30(elements, workerScope, workerFactory, context, null)
                val coroutine = q11(label, label.g())
                var outcome = m91.K(coroutine, true, coroutine, awaitedElements)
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
