package network.errors

/**
 * A sealed class representing specific network failures for more granular error handling.
 */
sealed class ApiException2(message: String, cause: Throwable? = null) : Throwable(message, cause) {

    /**
     * Represents a failure due to an unsuccessful HTTP response (e.g., 404, 500).
     *
     * @property code The HTTP status code that caused the exception.
     */
    data class HttpException(val code: Int) : ApiException2("Request failed with HTTP code $code")

    /**
     * Represents an unknown or unexpected error. This is a safe fallback.
     *
     * @param throwable The original Throwable that was caught.
     */
    data class UnknownException(val throwable: Throwable?) : ApiException2("An unknown/unhandled error occurred.", throwable)
}
