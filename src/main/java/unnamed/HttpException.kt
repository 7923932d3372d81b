/*
 * A reply with an error status: code is the HTTP status and the message the server's `error`
 * text, or a line naming the status when the server sent none.
 */
package unnamed

class HttpException(text: String, val code: Int) : ApiError(text) {
    override fun message(): String =
        message?.takeIf { it.isNotEmpty() } ?: Strings.format("The server answered with an error (HTTP %d).", code)
}
