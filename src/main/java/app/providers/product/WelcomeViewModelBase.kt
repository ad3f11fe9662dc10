package app.providers.product

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes MvpViewModel to WelcomeEvent and WelcomeUiState so subclasses only supply event
 * handling.
 */
internal abstract class WelcomeViewModelBase(signOutInProgressChecker: SignOutInProgressChecker) :
    MvpViewModel<WelcomeEvent, WelcomeUiState>(signOutInProgressChecker)
