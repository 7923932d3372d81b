/*
 * A signed-in session: the bearer token and how many hours it stays valid.
 */
package unnamed

data class TokenResponse(val token: String, val ttlHours: Int)
