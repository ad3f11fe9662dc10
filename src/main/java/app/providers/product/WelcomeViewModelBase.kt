package app.providers.product

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes MelreMexViewModel to WelcomeEvent and WelcomeUiState so subclasses only supply event
 * handling.
 */
internal abstract class WelcomeViewModelBase(melreMexUseCase: SignOutInProgressChecker) :
    MelreMexViewModel<WelcomeEvent, WelcomeUiState>(melreMexUseCase)
