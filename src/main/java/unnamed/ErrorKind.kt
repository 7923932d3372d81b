/*
 * The server could not be reached: the connection failed or broke off before a reply.
 */
package unnamed

object ErrorKind : ApiError("server unreachable") {
    override fun message(): String = Strings.localize("Can't reach the server. Check your connection.")
}
