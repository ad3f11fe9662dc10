package shared.app.core.domain.error.type

/**
 * What kind of failure an error message is about; the merchant subcategory screen shows it with a
 * retry.
 */
sealed class ErrorMessageType
