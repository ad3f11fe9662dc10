package com.talmetec.base.domain.network.error

/**
 * What kind of failure an error message is about.
 */
sealed class ErrorMessageType {
    open class Api : ErrorMessageType() {
        class Network : Api()
    }

    object NoData : ErrorMessageType()
    object Parsing : ErrorMessageType()
    class Auth : ErrorMessageType()
    class Timeout : ErrorMessageType()
}
