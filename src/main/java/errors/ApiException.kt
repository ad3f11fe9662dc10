package errors

/**
 * Errors raised by the API clients and their local stores, each carrying a message and, where
 * given, the cause.
 */
sealed class ApiException(message: String, throwable: Throwable? = null) : Throwable(message, throwable) {

    /**
     * A successful response that carried no body.
     */
    object EmptyBodyException : ApiException(message = "Response body was empty.")

    /**
     * [HttpException] carries the HTTP code of a failed request.
     */
    data class HttpException(val code: Int) : ApiException(message = "Request failed with HTTP code $code")

    data class FavouriteCinemasLimitExceededException(val limit: Int) :
        ApiException("Favourite cinemas limit exceeded. Limit: $limit")

    /**
     * A failure described by its message, with the cause where there is one.
     */
    class MessageException(message: String, throwable: Throwable? = null) : ApiException(message, throwable)
}
