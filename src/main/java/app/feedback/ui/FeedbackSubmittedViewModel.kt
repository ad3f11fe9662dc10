/*
 * Handles the feedback-submitted screen's events by recording analytics and closing through the
 * account navigator. Its state never changes, so createState hands back one fixed flow.
 */
package app.feedback.ui

import app.analytics2.AccountSuccessAnalytics
import app.core.mvp.SignOutInProgressChecker
import app.di.activity.AccountNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class FeedbackSubmittedViewModel @Inject constructor(
    private val navigator: AccountNavigator,
    private val feedbackSubmittedAnalytics: AccountSuccessAnalytics,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseFeedbackSubmittedViewModel(signOutInProgressChecker) {

    /**
     * Holds the single state object and is never assigned again, so collectors only ever see the
     * initial value.
     */
    private val stateFlow = MutableStateFlow(FeedbackSubmittedState)

    override fun createState(): MutableStateFlow<FeedbackSubmittedState> {
        return stateFlow
    }

    override fun handleEvent(event: FeedbackSubmittedEvent) {
        when (event) {
            FeedbackSubmittedEvent.DoneClicked -> {
                feedbackSubmittedAnalytics.trackDoneClick()
                navigator.close()
            }

            // Back closes the same way as Done but records no click.
            FeedbackSubmittedEvent.BackPressed -> {
                navigator.close()
            }

            // Dismissed only records a screen view and leaves the screen open.
            FeedbackSubmittedEvent.Dismissed -> {
                feedbackSubmittedAnalytics.trackScreenView()
            }
        }
    }
}
