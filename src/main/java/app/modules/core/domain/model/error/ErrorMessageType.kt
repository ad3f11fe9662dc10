package app.modules.core.domain.model.error

/**
 * What kind of failure an error message is about; the categorisation screen shows it with a retry.
 */
sealed class ErrorMessageType {
    /** A load or an update failed: offline, or the backend answered with an error. */
    object LoadFailed : ErrorMessageType()
}
