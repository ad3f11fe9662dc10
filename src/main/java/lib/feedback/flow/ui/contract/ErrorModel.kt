package lib.feedback.flow.ui.contract

/**
 * An error the flow shows: a message, or a failure the user may retry.
 */
sealed class ErrorModel {
    data class Message(val message: String) : ErrorModel()
    data class Retryable(val error: Throwable) : ErrorModel()
}
