package movies.home

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes MvpViewModel's types to HomeEvent and UiState; concrete subclasses supply the
 * behaviour.
 */
abstract class MovieHomeViewModel(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<HomeEvent, UiState>(signOutInProgressChecker)
