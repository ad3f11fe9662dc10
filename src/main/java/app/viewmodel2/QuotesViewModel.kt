package app.viewmodel2

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Binds MelreMexViewModel to quote events and state; subclasses supply all behaviour.
 */
abstract class QuotesViewModel(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<QuotesEvent, QuotesUiState>(melreMexUseCase)
