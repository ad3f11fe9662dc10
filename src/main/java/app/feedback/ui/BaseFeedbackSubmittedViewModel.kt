/*
 * Fixes the MVP view model to feedback-submitted events and state, giving the screen one abstract
 * type to depend on.
 */
package app.feedback.ui

import app.core.mvp.MvpViewModel
import app.core.mvp.SignOutInProgressChecker

abstract class BaseFeedbackSubmittedViewModel(
    signOutInProgressChecker: SignOutInProgressChecker,
) : MvpViewModel<FeedbackSubmittedEvent, FeedbackSubmittedState>(signOutInProgressChecker)
