/*
 * Holds what the account screen shows: the signed-in user's email, or signed out, plus whether the
 * sign-out dialog is visible.
 */
package account.screen

data class UiState(
    val isSignOutDialogShown: Boolean,
    val userState: UserState,
) : app.core.mvp.UiState {
    sealed class UserState{
        object SignedOut : UserState()
        data class Authenticated(val email: String) : UserState()
    }
}
