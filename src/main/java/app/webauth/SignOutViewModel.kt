package app.webauth

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Binds ScreenEvent and UiState to MvpViewModel and passes the sign-out checker straight
 * to it.
 */
internal abstract class SignOutViewModel constructor(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<ScreenEvent, UiState>(signOutInProgressChecker)
