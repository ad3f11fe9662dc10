/*
 * Reasons a continue attempt is refused, with one entry per failed field.
 */
package account.magiclink.name

enum class FullNameError { NoTitle,
    NoOrInvalidFirstName,
    NoOrInvalidLastName }
