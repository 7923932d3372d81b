/*
 * Wraps a call factory in a class whose equality and hash depend only on that factory. It also
 * provides execute, a suspending routine with steps 0 to 3. Step 0 converts the request with
 * x51.h. Step 1 makes a uv2 call from the factory and awaits it through a callback waiter. Step 2
 * turns the response into block's argument with x51.g and runs block. Step 3 returns block's
 * result. Once the response exists, it reaches ya4.G on every path, together with the Throwable if
 * one was thrown and null otherwise.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

class CallFactoryNetworkClient(
    val callFactory: Call.Factory,
) {
    /**
     * Two instances are equal exactly when their call factories are equal, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CallFactoryNetworkClient) {
            val otherFactory = other.callFactory
            if (callFactory == otherFactory) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=" + callFactory + ")"
    }

    companion object {
        /**
         * Builds the request, awaits the call's response and hands it to [block], closing the
         * response afterwards.
         */
        @JvmStatic
        fun execute(callFactory: Call.Factory, request: Request, block: c71, continuation: Continuation<Any?>): Any? {
            var factory = callFactory
            var handler: c71 = block
            // When continuation is an aw frame with its sign bit set, the bit is cleared and the
            // frame is reused; otherwise a new frame wraps continuation.
            val frame = if (continuation is aw && (continuation.k and Int.MIN_VALUE) != 0) {
                continuation.k -= Int.MIN_VALUE
                continuation
            } else {
                aw(continuation)
            }
            // frame.j holds the value the last suspension resumed with; frame.k holds the step.
            var result = frame.j
            val label = frame.k
            val suspended = wd0.COROUTINE_SUSPENDED
            // Step 3: block has already run. The response saved in frame.i goes to ya4.G, with the
            // Throwable if p51.G threw.
            if (label == 3) {
                val response = frame.i as Closeable
                try {
                    p51.G(result)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        ya4.G(response, e)
                    }
                }
                ya4.G(response, null)
                return result
            }
            if (label != 2) {
                if (label == 1) {
                    factory = frame.i as Call.Factory
                    handler = frame.h
                    p51.G(result)
                } else if (label == 0) {
                    p51.G(result)
                    frame.h = block
                    // Block and factory are saved before suspending so that step 1 can read them
                    // back.
                    frame.i = callFactory
                    frame.k = 1
                    result = x51.h(request, frame)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    tv0.n("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val okRequest = result as Request
                val call = uv2(factory, okRequest)
                frame.h = handler
                // The factory is no longer needed, so frame.i is cleared; the handler stays in
                // frame.h for step 2.
                frame.i = null
                frame.k = 2
                val waiter = kx(1, frame.intercepted())
                waiter.x()
                // q5 wraps the call and the waiter. It is registered with call.e and then with
                // waiter.z, and waiter.v() yields the response or the COROUTINE_SUSPENDED marker.
                val callback = q5(17, call, waiter)
                call.e(callback)
                waiter.z(callback)
                result = waiter.v()
                if (result === suspended) {
                    return suspended
                }
            } else {
                handler = frame.h
                p51.G(result)
            }
            val response = result as Closeable
            try {
                val networkResponse = x51.g(response as Response)
                frame.h = null
                // The response is stored in frame.i before block runs so that step 3 can still
                // reach it if block suspends.
                frame.i = response
                frame.k = 3
                result = handler.h(networkResponse, frame)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    ya4.G(response, e)
                }
            }
            // If block suspends, the ya4.G call waits until step 3.
            if (result === suspended) {
                return suspended
            }
            ya4.G(response, null)
            return result
        }
    }
}
