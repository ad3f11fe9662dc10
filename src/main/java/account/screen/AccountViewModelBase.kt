/*
 * Binds the shared MVP view model to AccountEvent input and the account UiState output.
 */
package account.screen

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class AccountViewModelBase(
  signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<AccountEvent, UiState>(signOutInProgressChecker)
