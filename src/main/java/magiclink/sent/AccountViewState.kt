/*
 * There are exactly two closed states, each carrying an email. Overriding the email in each data
 * class makes it part of equals.
 */
package magiclink.sent

sealed class AccountViewState(open val email: String) {

    data class CreateAccount(override val email: String) : AccountViewState(email)

    data class ResetPassword(override val email: String) : AccountViewState(email)

}
