/*
 * Turns any failure into the ApiError that the screens show: an ApiError stays itself, anything
 * else becomes a ServerException with its own message.
 */
package unnamed

fun Throwable.toStateError(): ApiError = this as? ApiError ?: ServerException(message ?: javaClass.simpleName)

object ErrorMapper {
    @JvmStatic
    fun fromException(e: Throwable): ApiError = e.toStateError()
}
