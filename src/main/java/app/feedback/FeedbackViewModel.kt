package app.feedback

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Subclasses must supply the checker; here it is only forwarded to MelreMexViewModel.
 */
abstract class FeedbackViewModel(
    melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<FeedbackAction, UiState>(melreMexUseCase)
