/*
 * Defines a sealed error hierarchy for API calls, so a when over it can be exhaustive. Each
 * subclass either fixes its Throwable message or forwards one.
 */
package app.errors3

sealed class ApiException2(
    message: String?,
    cause: Throwable? = null
) : Throwable(message, cause) {

    object EmptyBodyException: ApiException2("Null response returned from POS")
    /**
     * The HTTP code is kept both as a field and in the message.
     */
    data class HttpException(val code: Int) :
        ApiException2("Request failed with HTTP code $code")

    data class UnknownException(
        val throwable: Throwable?
    ) : ApiException2("An unknown/unhandled error occurred.", throwable)

    data class QuoteQueryException(
        override val message: String,
        private val throwable: Throwable? = null
    ) : ApiException2(message, throwable)
}
