package com.talmetec.services.feature.launcher.ui

/**
 * Why the energy journey could not be launched.
 */
sealed class ErrorType {
    data class ServerError(val code: String) : ErrorType()
    data class ApiError(val code: String) : ErrorType()
    object Unavailable : ErrorType()
    object Generic : ErrorType()
}
