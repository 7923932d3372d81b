/*
 * A refusal the server explained: its message is the server's own text.
 */
package unnamed

class ServerException(text: String) : ApiError(text)
