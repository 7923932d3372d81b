/*
 * The server no longer accepts the session token (HTTP 401): the user must sign in again.
 */
package unnamed

object SessionExpired : ApiError("session expired") {
    override fun message(): String = Strings.localize("Your session has ended. Sign in again.")
}
