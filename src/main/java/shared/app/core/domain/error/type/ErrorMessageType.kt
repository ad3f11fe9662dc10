package shared.app.core.domain.error.type

/**
 * What kind of failure an error message is about; the merchant subcategory screen shows it with a
 * retry.
 */
sealed class ErrorMessageType {
    /** A load failed: offline, or the backend answered with an error. */
    object LoadFailed : ErrorMessageType()

    /** The backend refused the request: retrying will not help. */
    sealed class Blocking : ErrorMessageType() {
        object Fatal : Blocking()
    }
}
