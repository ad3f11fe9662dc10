package com.talmetec.core.domain.model.error

/**
 * What kind of failure an error message is about.
 */
sealed class ErrorMessageType {
    open class ServerError : ErrorMessageType() {
        class Detailed : ServerError()
    }

    open class ClientError : ErrorMessageType() {
        class Fatal : ClientError()
    }

    object Offline : ErrorMessageType()
    object Timeout : ErrorMessageType()
    class ParseError : ErrorMessageType()
}
