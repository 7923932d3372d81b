/*
 * What the account screen shows, as OrgManager.authState holds it: loading, ready, over quota,
 * the organisation choice after a sign-in with several and none selected, or an error with the
 * text to show (null for a plain sign-in form).
 */
package unnamed

sealed interface AuthState

enum class AuthStatus : AuthState { LOADING, READY, QUOTA_EXCEEDED }

data class OrgChoice(val organizations: List<OrgSummary>) : AuthState

data class AuthError(val message: String?) : AuthState
