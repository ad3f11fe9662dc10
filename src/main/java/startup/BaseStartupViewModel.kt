package startup

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Binds the base class's type parameters to the splash UiEvent and SplashUiState.
 */
abstract class BaseStartupViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<UiEvent, SplashUiState>(signOutInProgressChecker)
