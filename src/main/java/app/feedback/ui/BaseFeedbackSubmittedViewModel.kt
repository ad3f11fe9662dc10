package app.feedback.ui

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * The screen depends on this base type, not on the concrete view model.
 */
abstract class BaseFeedbackSubmittedViewModel(
    melreMexUseCase: SignOutInProgressChecker,
) : MelreMexViewModel<FeedbackSubmittedEvent, FeedbackSubmittedState>(melreMexUseCase)
