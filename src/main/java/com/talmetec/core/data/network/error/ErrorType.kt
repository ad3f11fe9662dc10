package com.talmetec.core.data.network.error

/**
 * Why a request failed: no connection, the request (4xx) or the server (5xx).
 */
sealed class ErrorType {
    sealed class Network : ErrorType() {
        object NoConnection : Network()
    }
    object Client : ErrorType()
    object Server : ErrorType()
}
