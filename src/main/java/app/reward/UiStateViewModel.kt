/*
 * Fixes MvpViewModel's event and state types to this screen's UiAction and UiState, and passes the
 * sign-out checker through.
 */
package app.reward

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class UiStateViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<UiAction, UiState>(signOutInProgressChecker = signOutInProgressChecker)
