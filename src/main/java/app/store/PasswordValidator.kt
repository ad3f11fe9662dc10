/*
 * Checks a password against five rules and collects every rule it breaks. Validity is returned
 * only when none fail.
 */
package app.store

import app.account.PasswordRule
import app.account.PasswordValidationResult
import javax.inject.Inject

class PasswordValidator @Inject constructor() {

    /**
     * Matches a non-whitespace character followed by at least two copies of itself, as in "aaa". A
     * run of three spaces is not flagged.
     */
    private val tripleCharacterRegex by lazy { Regex(".*([\\S])\\1{2,}+.*") }

    fun validate(password: String): PasswordValidationResult {
        val errors = mutableListOf<PasswordRule>()

        // Length
        if (password.length < 8) {
            errors.add(PasswordRule.INVALID_LENGTH)
        }

        // Must have a number
        val hasNumber = password.any { it.isDigit() }
        // isDigit, isLowerCase and isUpperCase use Unicode categories, so non-ASCII digits and
        // letters also satisfy these rules.
        if (!hasNumber) {
            errors.add(PasswordRule.MUST_HAVE_NUMBER)
        }

        // Must have a lowercase
        val hasLowerCase = password.any { it.isLowerCase() }
        if (!hasLowerCase) {
            errors.add(PasswordRule.MUST_HAVE_LOWERCASE_CHARACTER)
        }

        // Must have an uppercase
        val hasUpperCase = password.any { it.isUpperCase() }
        if (!hasUpperCase) {
            errors.add(PasswordRule.MUST_HAVE_UPPERCASE_CHARACTER)
        }

        // Cannot have the same character thrice in a row
        val hasTripleCharacter = tripleCharacterRegex.containsMatchIn(password)
        if (hasTripleCharacter) {
            errors.add(PasswordRule.MUST_NOT_HAVE_TRIPLICATE_CHARACTER)
        }

        // "abc" breaks the length, number and uppercase rules, so Invalid carries those three in
        // that order.
        return if (errors.isEmpty()) {
            PasswordValidationResult.Valid
        } else {
            PasswordValidationResult.Invalid(errors)
        }
    }

    companion object
}
