package movies.home

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes MelreMexViewModel's types to HomeEvent and UiState; concrete subclasses supply the
 * behaviour.
 */
abstract class MovieHomeViewModel(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<HomeEvent, UiState>(melreMexUseCase)
