/*
 * The coroutine body of MessageActions.collectSelection: it follows the app's navigation requests
 * (Navigator) and hands each conversation that one selects to onSelect, by its id, until its scope
 * ends. kind is the code's lambda number; the completion given at construction is not used (the
 * coroutine's own is).
 */
package unnamed

import kotlin.coroutines.Continuation

class SelectionCollector(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val onSelect: Action) : Function2<Any?, Any?, Any?> {
    private val body: suspend (Any?) -> Unit = {
        Navigator._events.collect { request ->
            val id = request?.conversationId
            if (id != null) onSelect.invoke(id)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(scope, continuation as Continuation<Unit>)
}
