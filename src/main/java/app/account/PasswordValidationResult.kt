/*
 * Outcome of password validation: valid, or invalid with each broken rule.
 */
package app.account

sealed class PasswordValidationResult {
    object Valid : PasswordValidationResult()
    data class Invalid(val errors: List<PasswordRule>) : PasswordValidationResult()
}
