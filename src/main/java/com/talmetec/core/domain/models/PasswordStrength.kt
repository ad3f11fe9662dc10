/*
 * Turns a password validation result into five per-rule booleans. A rule counts as passed when the
 * result is Valid, or when it is Invalid and that rule is missing from its error list.
 */
package com.talmetec.core.domain.models

import app.account.PasswordRule
import app.account.PasswordValidationResult

data class PasswordStrength(
    val hasNoDuplication: Boolean,
    val hasLowercase: Boolean,
    val hasUppercase: Boolean,
    val hasNumber: Boolean,
    val isLongEnough: Boolean
) {
    companion object {
        fun of(password: String, passwordValidationResult: PasswordValidationResult): PasswordStrength {
            fun isCheckPassed(validationResult: PasswordValidationResult, validationError: PasswordRule): Boolean =
                validationResult is PasswordValidationResult.Valid ||
                        !(validationResult as PasswordValidationResult.Invalid).errors.contains(validationError)

            // Only the duplication flag also requires a non-empty password. For example, an
            // Invalid result whose only error is INVALID_LENGTH gives hasNoDuplication false for
            // "" but true for "ab", while isLongEnough is false for both.
            return PasswordStrength(
                hasNoDuplication = password.isNotEmpty() && isCheckPassed(
                    passwordValidationResult,
                    PasswordRule.MUST_NOT_HAVE_TRIPLICATE_CHARACTER
                ),
                hasLowercase = isCheckPassed(passwordValidationResult, PasswordRule.MUST_HAVE_LOWERCASE_CHARACTER),
                hasUppercase = isCheckPassed(passwordValidationResult, PasswordRule.MUST_HAVE_UPPERCASE_CHARACTER),
                hasNumber = isCheckPassed(passwordValidationResult, PasswordRule.MUST_HAVE_NUMBER),
                isLongEnough = isCheckPassed(passwordValidationResult, PasswordRule.INVALID_LENGTH)
            )
        }
    }
}
