/*
 * Validates a first or last name and gathers every problem it finds instead of stopping at the
 * first. Characters are checked against letters, whitespace, hyphens and apostrophes, and the
 * length limits depend on the field. The result is Valid when no error was found, or Invalid
 * carrying the errors in the order found.
 */
package app.store

import app.account.NameField
import app.account.NameValidationError
import app.account.NameValidationResult
import javax.inject.Inject

class NameValidator @Inject constructor() {

    /**
     * The * lets an empty string match, so an empty name fails only on length.
     */
    private val nameRegex by lazy { Regex("^[a-zA-Z\\s\\-\\']*$") }

    fun validate(name: String, nameType: NameField): NameValidationResult {
        val errors = mutableListOf<NameValidationError>()
        val validCharacters = nameRegex.matches(name)

        if (!validCharacters) {
            // Any field other than FIRST_NAME is reported with the last name error.
            when (nameType) {
                NameField.FIRST_NAME -> errors.add(NameValidationError.FIRST_NAME_CONTAINS_INVALID_CHARACTERS)
                else -> errors.add(NameValidationError.LAST_NAME_CONTAINS_INVALID_CHARACTERS)
            }
        }

        // Bounds are inclusive, so "A1" passes length (2) but fails characters, giving one error.
        if (nameType == NameField.FIRST_NAME) {
            if (name.length !in FIRST_NAME_MIN_LENGTH..FIRST_NAME_MAX_LENGTH) {
                errors.add(NameValidationError.FIRST_NAME_HAS_INVALID_LENGTH)
            }
        }

        // Only an exact LAST_NAME gets a length check here.
        if (nameType == NameField.LAST_NAME) {
            if (name.length !in LAST_NAME_MIN_LENGTH..LAST_NAME_MAX_LENGTH) {
                errors.add(NameValidationError.LAST_NAME_HAS_INVALID_LENGTH)
            }
        }

        return if (errors.isEmpty()) {
            NameValidationResult.Valid
        } else {
            NameValidationResult.Invalid(errors)
        }
    }

    companion object {
        private const val FIRST_NAME_MIN_LENGTH = 2
        private const val FIRST_NAME_MAX_LENGTH = 15
        private const val LAST_NAME_MIN_LENGTH = 2
        private const val LAST_NAME_MAX_LENGTH = 20
    }
}
