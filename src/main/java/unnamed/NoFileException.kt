/*
 * Thrown when a queued file message's copied attachment is gone from the phone.
 */
package unnamed

class NoFileException(message: String) : ApiError(message)
