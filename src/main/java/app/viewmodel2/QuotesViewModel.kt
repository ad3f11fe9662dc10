package app.viewmodel2

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Binds MvpViewModel to quote events and state; subclasses supply all behaviour.
 */
abstract class QuotesViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<QuotesEvent, QuotesUiState>(signOutInProgressChecker)
