package account.magiclink.name

/**
 * What the full-name form shows: the entered values, or the validation result of each field.
 */
sealed class SetFullNameViewState {
    data class Content(
        val title: String,
        val firstName: String,
        val lastName: String,
    ) : SetFullNameViewState()

    data class Validation(
        val title: NameValidation,
        val firstName: NameValidation,
        val lastName: NameValidation,
    ) : SetFullNameViewState()
}
