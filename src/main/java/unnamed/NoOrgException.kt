/*
 * Sign-in found no organisation for the account: code names the case, the message is shown.
 */
package unnamed

class NoOrgException(val code: String, message: String) : ApiError(message)
