/*
 * Turns welcome screen events into navigation, analytics calls and updates to one MutableStateFlow
 * of WelcomeUiState. When the screen resumes after web sign-in, the returned credentials are kept
 * and a coroutine signs in with them. On success it awaits membership observation, then opens home
 * and exits. A failure becomes an error message in state. Retry clears that message and reopens
 * web sign-in with the kept credentials, so it relies on an earlier resume having stored them.
 */
package app.providers.product

import app.account4.MembershipSyncCoordinator
import app.account4.PoliciesRefresher
import app.account4.WebOAuthSignIn
import app.consent4.logResultStep
import app.core.mvp.SignOutInProgressChecker
import app.core.util.ConfigProvider
import app.factory.quote.SignInStepTracker
import app.firebase.tracking.StepEventSender.StepEvent
import app.models.WebOAuthCredentials
import app.navigation2.CoreNavigator
import app.navigation2.CoreNavigator.WebLinkType
import signin.tracking.SignInOptionTracker
import app.webauth.ErrorMessageMapper
import auth.errors.AuthException
import concurrency.DispatcherProvider
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class WelcomeViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val welcomeAnalytics: SignInOptionTracker,
    private val acceptTermsAndConditionsUseCase: PoliciesRefresher,
    private val signInInteractor: WebOAuthSignIn,
    private val errorMessageMapper: ErrorMessageMapper,
    private val postSignInInteractor: MembershipSyncCoordinator,
    private val webAuthSignInEventLogger: SignInStepTracker,
    private val rootCauseFinder: ConfigProvider,
    signOutInProgressChecker: SignOutInProgressChecker
) : WelcomeViewModelBase(signOutInProgressChecker) {
    /**
     * Credentials from the last web-auth resume, read by RetryClicked. This is null if that resume
     * carried none or no such resume happened.
     */
    private var pendingCredentials: WebOAuthCredentials? = null
    /**
     * Seeded with no error and no loading. createState returns this same instance on every call
     * rather than a new flow.
     */
    private val uiState = MutableStateFlow(createInitialState())

    override fun createState(): MutableStateFlow<WelcomeUiState> = uiState

    override fun handleEvent(event: WelcomeEvent) {
        when (event) {
            WelcomeEvent.CloseClicked -> navigator.exit()

            // Guest path. If refreshPolicies throws, the code after it does not run, so home is
            // never opened.
            WelcomeEvent.ContinueClicked -> {
                welcomeAnalytics.trackGuestClick()
                launchWith(dispatcherProvider.main()) {
                    acceptTermsAndConditionsUseCase.refreshPolicies()
                    // Home opens only after refreshPolicies returns. Both navigator calls run on
                    // the main dispatcher, home before exit.
                    withContext(dispatcherProvider.main()) {
                        navigator.openScreenWithId("HOME")
                        navigator.exit()
                    }
                }
            }

            WelcomeEvent.SkipClicked -> {
                welcomeAnalytics.trackCreateAccountClick()
                navigator.openAppStore()
            }

            is WelcomeEvent.ScreenResumed -> {
                welcomeAnalytics.trackScreenView()

                // Only a resume that followed web sign-in logs the returned-to-app step and starts
                // sign-in. Other resumes only record a screen view.
                if (event.startedByWebAuth) {
                    webAuthSignInEventLogger.send(
                        SignInStepTracker.SignInStep.RETURNED_TO_APP.stepName,
                        StepEvent.SUCCESS
                    )
                    // Stored before sign-in so a later RetryClicked can reopen web sign-in with
                    // the same credentials.
                    pendingCredentials = event.webOAuthCredentials
                    signInWithCredentials(event.webOAuthCredentials)
                }
            }

            WelcomeEvent.SignInClicked -> {
                welcomeAnalytics.trackSignInClick()
                navigator.openEditPersonalDetails()
            }

            WelcomeEvent.TermsClicked -> {
                welcomeAnalytics.trackTsAndCsClick()
                navigator.openWebLink(WebLinkType.TERMS_AND_CONDITIONS_INTERSTITIAL, null)
            }

            WelcomeEvent.DismissErrorClicked -> {
                updateState {
                    it.copy(
                        errorMessage = null
                    )
                }
            }

            // Clears the error before navigating. isSignInLoading is left unchanged because both
            // failure paths already set it to false.
            WelcomeEvent.RetryClicked -> {
                updateState {
                    it.copy(
                        errorMessage = null
                    )
                }

                navigator.openWebOAuth(pendingCredentials)
            }
        }
    }

    /**
     * Sets loading, then in a coroutine either reports missing credentials or signs in and routes
     * by the result. For example, null credentials give the invalid-credentials message with
     * isSignInLoading false, and the interactor is never called.
     */
    private fun signInWithCredentials(webOAuthCredentials: WebOAuthCredentials?) {
        // Set before launching so the loading state changes at once, not when the coroutine runs.
        updateState { it.copy(isSignInLoading = true) }

        launchWith(dispatcherProvider.main()) {
            if (webOAuthCredentials == null) {
                val errorMessage = errorMessageMapper.toErrorMessage(AuthException.InvalidCredentialsException)
                updateState {
                    it.copy(
                        errorMessage = errorMessage,
                        isSignInLoading = false
                    )
                }
                return@launchWith
            }

            val webOAuthResult = signInInteractor.signInWithWebOAuth(webOAuthCredentials)
            // Logs the fetch-identity step for this result, then branches: success leads home, and
            // failure leads to an error message.
            webOAuthResult.logResultStep(
                SignInStepTracker.SignInStep.FETCH_IDENTITY.stepName,
                webAuthSignInEventLogger
            ).onSuccess {
                // Home opens only after this await returns. If it throws, the two navigator calls
                // below are skipped.
                postSignInInteractor.observeMembershipType().await()

                navigator.openScreenWithId("HOME")
                navigator.exit()
            }.onFailure { throwable ->
                // Prefer the found root error for the shown message
                val innermostAuthError = rootCauseFinder.findRootCause(throwable)
                // Falls back to the thrown error when no root cause is found.
                val errorMessage = errorMessageMapper.toErrorMessage(
                    innermostAuthError ?: throwable
                )
                // Ends loading and shows the message, which the user can then dismiss or retry.
                updateState {
                    it.copy(
                        errorMessage = errorMessage,
                        isSignInLoading = false
                    )
                }
            }
        }
    }

    /**
     * Builds the starting state, which matches WelcomeUiState's defaults.
     */
    private companion object InitialStateFactory {
        fun createInitialState() = WelcomeUiState(errorMessage = null, isSignInLoading = false)
    }
}
