/*
 * An error the app's server or the way to it gave, with the text shown to the user in message().
 * from maps a reply's status: 2xx is no error, 401 a session that has ended (SessionExpired), 429
 * RateLimited, and any other status an HttpException with the server's `error` text;
 * isUnavailable tells a 403 or 404 apart.
 */
package unnamed

open class ApiError(text: String) : Exception(text) {
    open fun message(): String = message.orEmpty()

    /** The thing asked for is gone or not open to this user (HTTP 403 or 404). */
    fun isUnavailable(): Boolean = this is HttpException && (code == 403 || code == 404)

    companion object {
        @JvmStatic
        fun from(r: HttpResponse): ApiError? = when (r.status) {
            in 200..299 -> null
            401 -> SessionExpired
            429 -> RateLimited
            else -> HttpException(r.json()["error"].asString() ?: "", r.status)
        }
    }
}
