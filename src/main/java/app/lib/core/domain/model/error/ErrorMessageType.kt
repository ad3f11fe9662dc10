package app.lib.core.domain.model.error

/**
 * Why the account details could not be loaded: a general failure, a passing one (worth a retry), or the bank's service
 * being down for now (worth a retry).
 */
sealed class ErrorMessageType {
    object Generic : ErrorMessageType()
    object Temporary : ErrorMessageType()
    sealed class Service : ErrorMessageType() {
        object Temporary : Service()
    }
}
