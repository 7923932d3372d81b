/*
 * A two-argument coroutine body that makes one suspending call on its workspace and finishes. kind
 * selects the call: 0 loads the conversations, 1 the members, 2 sends the outbox's backlog, and any
 * other kind marks everything read. b copies source and
 * kind with a new completion, and h builds that copy and runs its s with the value held in unit,
 * so every invocation has its own label. Each kind's s has two steps: step 0 sets label to 1 and
 * calls the source, and step 1 ends after the resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SourceCoroutine(
    val source: WorkspaceSync,
    completion: Continuation<Any?>?,
    val kind: Int,
) : hl3(2, completion), c71 {
    var label: Int = 0

    /**
     * value is ignored. Any kind other than 0, 1 or 2 becomes 3 in the copy; for example, kind 7
     * becomes 3 and still calls h.
     */
    override fun b(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> SourceCoroutine(source, completion, 0)
            1 -> SourceCoroutine(source, completion, 1)
            2 -> SourceCoroutine(source, completion, 2)
            else -> SourceCoroutine(source, completion, 3)
        }
    }

    /**
     * p1 is cast to CoroutineScope and passed on, but b discards it.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope?
        @Suppress("UNCHECKED_CAST")
        val completion = p2 as Continuation<Any?>?
        return when (kind) {
            0 -> (b(completion, scope) as SourceCoroutine).s(unit)
            1 -> (b(completion, scope) as SourceCoroutine).s(unit)
            2 -> (b(completion, scope) as SourceCoroutine).s(unit)
            else -> (b(completion, scope) as SourceCoroutine).s(unit)
        }
    }

    override fun s(`object`: Any?): Any? {
        val coroutineSuspended = wd0.COROUTINE_SUSPENDED
        val source = source
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        p51.G(`object`)
                        // label changes before the call so that a resume after suspension lands on
                        // step 1.
                        label = 1
                        val result = (suspend { source.refreshConversations() }).startCoroutineUninterceptedOrReturn(this)
                        // A result other than the COROUTINE_SUSPENDED marker is dropped; the body
                        // completes with the value held in unit.
                        if (result === coroutineSuspended) return coroutineSuspended
                        Unit
                    }

                    1 -> {
                        p51.G(`object`)
                        Unit
                    }

                    else -> {
                        // Any label outside 0 and 1 takes this path and yields null; the same
                        // holds for every kind below.
                        tv0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                when (label) {
                    0 -> {
                        p51.G(`object`)
                        label = 1
                        val result = (suspend { source.refreshPeople() }).startCoroutineUninterceptedOrReturn(this)
                        if (result === coroutineSuspended) return coroutineSuspended
                        Unit
                    }

                    1 -> {
                        p51.G(`object`)
                        Unit
                    }

                    else -> {
                        tv0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            2 -> {
                when (label) {
                    0 -> {
                        p51.G(`object`)
                        label = 1
                        val result = (suspend { source.syncBacklog() }).startCoroutineUninterceptedOrReturn(this)
                        if (result === coroutineSuspended) return coroutineSuspended
                        Unit
                    }

                    1 -> {
                        p51.G(`object`)
                        Unit
                    }

                    else -> {
                        tv0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                when (label) {
                    0 -> {
                        p51.G(`object`)
                        label = 1
                        val result = (suspend { source.api.markAllRead() }).startCoroutineUninterceptedOrReturn(this)
                        if (result === coroutineSuspended) return coroutineSuspended
                        Unit
                    }

                    1 -> {
                        p51.G(`object`)
                        Unit
                    }

                    else -> {
                        tv0.n("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }
}
