/*
 * The server asked the app to slow down (HTTP 429).
 */
package unnamed

object RateLimited : ApiError("rate limited") {
    override fun message(): String = Strings.localize("Too many attempts. Wait a moment and try again.")
}
