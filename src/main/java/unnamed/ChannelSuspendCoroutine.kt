/*
 * A one-argument coroutine body that hands value (a conversation id) to the server and finishes.
 * Kind 0 joins the channel (ApiService.channelJoin); kind 1 clears the conversation's draft through
 * the workspace's client (ApiService.draft with ""). b copies it for a new run; i builds
 * a fresh instance with the given completion and runs its s at once. s moves label from 0 to 1
 * before the call, so a resume after suspension goes straight to the finishing step.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ChannelSuspendCoroutine(
    val source: Any?,
    val value: Int,
    completion: Continuation<Any?>?,
    val kind: Int,
) : hl3(1, completion), y61 {
    var label: Int = 0

    /**
     * Each call gets a new instance at label 0, so the source, value and kind are reused but the
     * step is not.
     */
    override fun b(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        ChannelSuspendCoroutine(source, this.value, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun i(`object`: Any?): Any? {
        val completion = `object` as Continuation<Any?>?
        return if (kind == 0) {
            val created = ChannelSuspendCoroutine(source as ApiService?, value, completion, 0)
            created.s(Unit)
        } else {
            val created = ChannelSuspendCoroutine(source as WorkspaceSync?, value, completion, 1)
            created.s(Unit)
        }
    }

    override fun s(`object`: Any?): Any? {
        val coroutineSuspended = wd0.COROUTINE_SUSPENDED
        return if (kind == 0) {
            when (label) {
                0 -> {
                    p51.G(`object`)
                    val channel = source as ApiService
                    // label is set before the call because a suspended call resumes s at label 1,
                    // and that step only finishes.
                    label = 1
                    if ((suspend { channel.channelJoin(value) }).startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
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
        } else {
            when (label) {
                0 -> {
                    p51.G(`object`)
                    val channel = (source as WorkspaceSync).api
                    label = 1
                    // Any result other than the COROUTINE_SUSPENDED marker is dropped, and the
                    // body ends with the value held in unit.
                    if ((suspend { channel.draft(value, "") }).startCoroutineUninterceptedOrReturn(this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    Unit
                }

                1 -> {
                    p51.G(`object`)
                    Unit
                }

                else -> {
                    // Reached only when label is outside 0 and 1; the body then yields null.
                    tv0.n("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
