/*
 * Models failed network calls: one subclass puts the HTTP status code in its message, and the
 * other wraps an unknown cause.
 */
package network2

sealed class NetworkException(
    message: String,
    throwable: Throwable? = null
) : Throwable(message, throwable) {
    data class HttpException(
        private val code: Int
    ) : NetworkException("Request failed with HTTP code $code")

    data class UnknownException(
        private val throwable: Throwable?
    ) : NetworkException("An unknown/unhandled error occurred.", throwable)
}
