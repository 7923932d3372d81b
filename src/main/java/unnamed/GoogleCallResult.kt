/*
 * The outcome of starting a call: a meeting to open, Google not connected (with the admin's note
 * and whether it needs authorising again), or a failure with the server's message.
 */
package unnamed

sealed class GoogleCallResult {
    data class Meeting(val uri: String, val existing: Boolean) : GoogleCallResult()

    data class NotConnected(
        val canManageOrganization: Boolean,
        val adminMessage: String,
        val reauthorizationRequired: Boolean,
    ) : GoogleCallResult()

    data class Failed(val message: String?) : GoogleCallResult()
}
