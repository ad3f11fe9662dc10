package app.modules.core.domain.error.messages

/**
 * What kind of error a screen shows: one the user may retry, or one they cannot.
 */
sealed class ErrorMessageType {
    sealed class General : ErrorMessageType() {
        object Recoverable : General()
    }
    object Unrecoverable : ErrorMessageType()
}
