/*
 * Name errors, split by field and by length versus character problems.
 */
package app.account

enum class NameValidationError {
    FIRST_NAME_HAS_INVALID_LENGTH,
    FIRST_NAME_CONTAINS_INVALID_CHARACTERS,
    LAST_NAME_HAS_INVALID_LENGTH,
    LAST_NAME_CONTAINS_INVALID_CHARACTERS
}
