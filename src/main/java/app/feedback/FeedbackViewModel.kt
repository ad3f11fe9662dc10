package app.feedback

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Subclasses must supply the checker; here it is only forwarded to MvpViewModel.
 */
abstract class FeedbackViewModel(
    signOutInProgressChecker: SignOutInProgressChecker
) : MvpViewModel<FeedbackAction, UiState>(signOutInProgressChecker)
