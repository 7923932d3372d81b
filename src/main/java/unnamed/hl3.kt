/*
 * Base of the hand-written suspend lambdas: b copies the lambda for a new run with its completion
 * and scope, s is the body, resumed with each result. A failure goes straight on to the completion
 * (the body would rethrow it at once); when s finishes, its value or exception goes to the
 * completion, and the suspension marker means a later resumption goes on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class hl3(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun b(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun s(`object`: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = if (result.isFailure) result else runCatching { s(result.getOrNull()) }
        if (outcome.getOrNull() === COROUTINE_SUSPENDED) return
        completion!!.resumeWith(outcome)
    }
}
