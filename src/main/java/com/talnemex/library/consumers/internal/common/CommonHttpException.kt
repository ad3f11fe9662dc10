package com.talnemex.library.consumers.internal.common

/**
 * A set of common [Exception]'s that abstract away the HTTP aspect
 */
internal sealed class CommonHttpException(override val message: String, override val cause: Throwable? = null) :
    RuntimeException(message, cause) {
    /**
     * The message is built from the code, so code 404 gives "Request failure with HTTP code: 404".
     */
    data class RequestFailureException(val code: Int) : CommonHttpException("Request failure with HTTP code: $code")
}
