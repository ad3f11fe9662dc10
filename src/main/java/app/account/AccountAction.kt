/*
 * Actions on an account, each keyed only by an email address.
 */
package app.account

sealed class AccountAction {
    data class CreateAccount(val email: String) : AccountAction()
    data class ResetPassword(val email: String) : AccountAction()
}
