/*
 * Result for each field: no problem, blank input, or a length the repository rejects.
 */
package account.magiclink.name

enum class NameValidation { NONE,
    EMPTY,
    BETWEEN }
