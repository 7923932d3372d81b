/*
 * A kotlin.time.Duration boxed as the compiled code builds it: new TimeSpan(nanoseconds), with
 * zero as Duration.ZERO's length. duration is the Duration it stands for.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

data class TimeSpan(@JvmField val nanos: Long) {
    val duration: Duration get() = nanos.nanoseconds

    companion object {
        @JvmField val zero: Long = Duration.ZERO.inWholeNanoseconds
    }
}
