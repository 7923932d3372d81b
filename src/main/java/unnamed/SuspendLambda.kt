/*
 * The suspend lambdas' base under the names the code's lambda classes use: create(completion,
 * value) copies the lambda for a new run (hl3's b) and invokeSuspend is its body (hl3's s).
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : hl3(arity, completion) {
    abstract fun create(completion: Continuation<*>?, value: Any?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun b(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        create(completion, value) as Continuation<Any?>

    override fun s(`object`: Any?): Any? = invokeSuspend(`object`)
}
