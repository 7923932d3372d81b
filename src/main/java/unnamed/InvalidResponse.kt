/*
 * The server answered with a body the app can't read.
 */
package unnamed

object InvalidResponse : ApiError("invalid response") {
    override fun message(): String = Strings.localize("The server sent a reply the app can't read.")
}
