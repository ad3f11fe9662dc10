/*
 * Password rules a candidate can break, reported back when validation fails.
 */
package app.account

enum class PasswordRule {
    INVALID_LENGTH,
    MUST_HAVE_NUMBER,
    MUST_HAVE_LOWERCASE_CHARACTER,
    MUST_HAVE_UPPERCASE_CHARACTER,
    MUST_NOT_HAVE_TRIPLICATE_CHARACTER
}
