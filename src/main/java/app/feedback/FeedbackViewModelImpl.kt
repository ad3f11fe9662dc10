/*
 * Drives the feedback screen. Text edits update the held UiState and turn submitting on or off.
 * Close and submit clicks are recorded in analytics. A submit sends the current text on the IO
 * dispatcher, then opens the profile graph on success or stores a mapped error message on failure.
 * The flow built at construction is what createState hands back, and every state change here goes
 * through updateState.
 */
package app.feedback

import app.analytics2.AccountFeedbackAnalytics
import app.core.mvp.SignOutInProgressChecker
import app.di.activity.AccountNavigator
import app.di.gateway.FeedbackSubmitter
import app.error2.ThrowableMessageMapper
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class FeedbackViewModelImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: AccountNavigator,
    private val submitCustomerFeedbackUseCase: FeedbackSubmitter,
    private val feedbackAnalytics: AccountFeedbackAnalytics,
    private val errorMessageMapper: ThrowableMessageMapper,
    signOutInProgressChecker: SignOutInProgressChecker,
) : FeedbackViewModel(
    signOutInProgressChecker,
) {
    /**
     * Built once, when the object is created, so each createState call returns this same flow, and
     * updates from any branch land in it.
     */
    private val _state = MutableStateFlow(value = initialState())
    override fun createState(): MutableStateFlow<UiState> = _state

    override fun handleEvent(event: FeedbackAction) {
        when (event) {
            is FeedbackAction.FeedbackChanged -> updateState {
                it.copy(
                    feedback = event.feedback,
                    isEnabled = !event.feedback.isBlank(),
                )
            }

            FeedbackAction.Close -> {
                feedbackAnalytics.trackBackClick()
                navigator.goBack()
            }

            FeedbackAction.Submit -> {
                feedbackAnalytics.trackSubmitClick()
                // The text to send is taken before the coroutine starts
                val feedback = state.value.feedback

                // isLoading is set before the request and cleared only after openProfileGraph
                // returns, so the loading flag covers both the network call and the navigation.
                launchWith(dispatcherProvider.io()) {
                    try {
                        updateState { it.copy(isLoading = true) }
                        submitCustomerFeedbackUseCase.submitFeedback(feedback)
                        navigator.openProfileGraph()
                        updateState { it.copy(isLoading = false) }
                    } catch (e: Throwable) {
                        val message = errorMessageMapper.toMessage(e)
                        updateState {
                            it.copy(
                                isLoading = false,
                                submitError = message,
                            )
                        }
                    }
                }
            }

            // Retry records a screen view only; it neither resends the feedback nor changes state.
            FeedbackAction.Retry -> feedbackAnalytics.trackScreenView()
            // Clears a shown submit error and leaves the feedback text and enabled flag as they
            // were.
            FeedbackAction.Clear -> updateState { it.copy(submitError = null) }
        }
    }

    private companion object {
        /**
         * Only isLoading is given, so the other UiState fields take their declared defaults.
         */
        fun initialState() = UiState(isLoading = false)
    }
}
