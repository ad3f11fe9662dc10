package lib.feedback.flow.domain.validation

/**
 * Why an answer cannot be sent as it is, shown at its field.
 */
data class ValidationMessage(val message: String)
