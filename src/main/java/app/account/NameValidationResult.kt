/*
 * Outcome of name validation: valid, or invalid with its list of errors.
 */
package app.account

sealed class NameValidationResult {
    object Valid : NameValidationResult()
    data class Invalid(val errors: List<NameValidationError>) : NameValidationResult()
}
