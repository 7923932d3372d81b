/*
 * Where connecting the workspace's call provider stands, as the call sheet shows it: idle, or
 * connecting (waiting for the browser sign-in, failed with an error, or done with a result).
 * A CallCloser closes the sheet.
 */
package unnamed

sealed class CallState

class IdleState : CallState()

class ConnectingState(
    @JvmField val awaitingBrowser: Boolean,
    @JvmField val error: String?,
    @JvmField val result: String?,
) : CallState()

fun interface CallCloser {
    fun close()
}
