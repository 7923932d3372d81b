/*
 * A one-argument coroutine body that hands value to a target and finishes. Kind 0 calls f(value,
 * this) on a yi3; kind 1 calls submit(value, "", this) on a WorkspaceController's client. i builds
 * a fresh instance with the given completion and runs its s at once. s moves label from 0 to 1
 * before the call, so a resume after suspension goes straight to the finishing step.
 */
package unnamed

class ChannelSuspendCoroutine(
    val source: Any?,
    val value: Int,
    completion: rb0?,
    val kind: Int,
) : hl3(1, completion), y61 {
    var label: Int = 0

    /**
     * Each call gets a new instance at label 0, so the source, value and kind are reused but the
     * step is not.
     */
    override fun i(`object`: Any?): Any? {
        val completion = `object` as rb0?
        return if (kind == 0) {
            val created = ChannelSuspendCoroutine(source as yi3?, value, completion, 0)
            created.s(ny3.a)
        } else {
            val created = ChannelSuspendCoroutine(source as WorkspaceController?, value, completion, 1)
            created.s(ny3.a)
        }
    }

    override fun s(`object`: Any?): Any? {
        val coroutineSuspended = wd0.COROUTINE_SUSPENDED
        return if (kind == 0) {
            when (label) {
                0 -> {
                    p51.G(`object`)
                    val channel = source as yi3
                    // label is set before the call because a suspended call resumes s at label 1,
                    // and that step only finishes.
                    label = 1
                    if (channel.f(value, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    ny3.a
                }

                1 -> {
                    p51.G(`object`)
                    ny3.a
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
                    val channel = (source as WorkspaceController).client
                    label = 1
                    // Any result other than the COROUTINE_SUSPENDED marker is dropped, and the
                    // body ends with the value held in unit.
                    if (channel.submit(value, "", this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    ny3.a
                }

                1 -> {
                    p51.G(`object`)
                    ny3.a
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
