/*
 * A closed set of errors for the A/B testing library, each carrying a readable message; the
 * generic variant uses its cause's message when there is one and otherwise falls back to fixed
 * text.
 */
package com.talnemex.library.abtesting.error

sealed class AbTestingException(message: String, cause: Throwable? = null) : Throwable(message, cause) {
    data class HttpException(val code: Int) : AbTestingException("Request failed with HTTP code $code")
    data class AbTestingGenericException(val throwable: Throwable?) :
        AbTestingException(throwable?.message ?: "A generic ab testing error occurred", throwable)

    data class UnknownException(val throwable: Throwable?) :
        AbTestingException("An unknown/unhandled error occurred.", throwable)
}
