/*
 * Account screen states: idle, create-account or reset-password for an email, or navigation to
 * done or dismiss.
 */
package app.account.view

sealed class AccountViewState {

	object Idle : AccountViewState()

	data class CreateAccount(val email: String) : AccountViewState()

	data class ResetPassword(val email: String) : AccountViewState()


	sealed class Navigation : AccountViewState() {

		object Done : Navigation()

		object Dismiss : Navigation()
	}
}
