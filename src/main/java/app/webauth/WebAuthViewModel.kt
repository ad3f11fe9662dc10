/*
 * Drives a web sign-in or sign-out screen. On each resume it clears any error and checks
 * connectivity. When online, it asks the auth repository for a URL and opens it in a web view.
 * When offline, it settles the case locally. Each step's result is logged through a step tracker.
 * Sign-in failures become an error message in the UI state flow, while sign-out failures route to
 * contact preferences. Lifecycle events map to navigation calls, and destroy replays a resume.
 */
package app.webauth

import app.webauth.UiState as ErrorUiState
import account.AuthRepository
import androidx.lifecycle.viewModelScope
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import app.di.singletons2.ToggleState
import app.consent4.logResultStep
import app.account4.SignOutInteractor
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.navigation2.CoreNavigator
import app.factory.quote.SignInStepTracker
import app.storage.client.WebAuthSignOutEventLogger
import app.firebase.tracking.StepEventSender

/**
 * The sign-out checker goes only to the SignOutViewModel constructor; every other dependency is
 * kept for the sign-in, sign-out and lifecycle paths below.
 */
internal class WebAuthViewModel @Inject constructor(
    signOutInProgressChecker: SignOutInProgressChecker,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionRepository: AuthRepository,
    private val navigator: CoreNavigator,
    private val webOAuthErrorMessageMapper: ErrorMessageMapper,
    private val networkInformationProvider: NetworkInformationProvider,
    private val logger: AppLogger,
    private val webAuthSignInEventLogger: SignInStepTracker,
    private val webAuthSignOutEventLogger: WebAuthSignOutEventLogger,
    private val signOutInteractor: SignOutInteractor,
    private val pendingSignOutDataSource: ToggleState,
) : SignOutViewModel(signOutInProgressChecker) {

    /**
     * Holds the error message and network flag; createState returns this same instance rather than
     * building a new flow on each call.
     */
    private val uiStateFlow = MutableStateFlow(ErrorUiState())

    private fun startSignIn() {
        // Runs on the IO dispatcher; the repository result is logged as the generate step first,
        // and only on success is its value used as the URL to open.
        launchWith(dispatcherProvider.io()) {
            userSessionRepository
                .exchangeAuthCode(SIGN_IN_REDIRECT_URI)
                .logResultStep(
                    SignInStepTracker.SignInStep.GENERATE_SIGNIN_URL.stepName,
                    webAuthSignInEventLogger,
                )
                .onSuccess { url ->
                    runCatching { navigator.openWebView(url) }
                        .logResultStep(
                            SignInStepTracker.SignInStep.OPEN_SIGNIN_URL.stepName,
                            webAuthSignInEventLogger,
                        )
                        .onSuccess {
                            // Reached only when openWebView returned without throwing; the
                            // returned-to-app step is sent as started before the navigator closes.
                            webAuthSignInEventLogger.send(
                                SignInStepTracker.SignInStep.RETURNED_TO_APP.stepName,
                                StepEventSender.StepEvent.STARTED,
                            )
                            navigator.close()
                        }
                        .onFailure { throwable ->
                            logger.log("Could not navigate to URL: $url", throwable)
                            // Both failure branches pass the throwable through the same mapper, so
                            // a failed URL request and a failed navigation surface alike, with
                            // isNetworkError left as the resume handler set it.
                            updateState {
                                it.copy(errorMessage = webOAuthErrorMessageMapper.toErrorMessage(throwable))
                            }
                        }
                }
                .onFailure { error ->
                    updateState {
                        it.copy(errorMessage = webOAuthErrorMessageMapper.toErrorMessage(error))
                    }
                }
        }
    }

    /**
     * Retrieves the sign out URI from the repository and opens it. If anything goes wrong,
     * the contact preferences screen is opened instead.
     *
     * @param isFromStartup When true, the navigator is left open after returning to the app.
     */
    private fun startSignOut(isFromStartup: Boolean) {
        viewModelScope.launch(dispatcherProvider.io()) {
            userSessionRepository.getRedirectUri(SIGN_OUT_REDIRECT_URI)
                .logResultStep(
                    WebAuthSignOutEventLogger.SignOutStep.GENERATE_SIGNOUT_URL.getStepName(),
                    webAuthSignOutEventLogger,
                )
                .onSuccess { url ->
                    signOutInteractor.signOut()
                    // Local sign-out and clearing the pending flag run before the web view opens,
                    // so they have already happened even when opening fails and contact
                    // preferences is shown.
                    pendingSignOutDataSource.clear()

                    runCatching { navigator.openWebView(url) }
                        .logResultStep(
                            WebAuthSignOutEventLogger.SignOutStep.OPEN_SIGNOUT_URL.getStepName(),
                            webAuthSignOutEventLogger,
                        )
                        .onSuccess {
                            webAuthSignOutEventLogger.send(
                                WebAuthSignOutEventLogger.SignOutStep.RETURNED_TO_APP.getStepName(),
                                StepEventSender.StepEvent.STARTED,
                            )
                            if (!isFromStartup) {
                                navigator.close()
                            }
                        }
                        .onFailure { throwable ->
                            logger.log("Could not navigate to URL: $url", throwable)
                            navigator.openContactPreferences()
                        }
                }
                .onFailure {
                    // A failed URL request skips local sign-out and the pending-flag clear, unlike
                    // the offline sign-out branch in handleEvent.
                    navigator.openContactPreferences()
                }
        }
    }

    override fun createState(): MutableStateFlow<ErrorUiState> = uiStateFlow

    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.ScreenResumed -> {
                // Clears any earlier error before each attempt, so a message from a previous
                // resume does not stay on screen while the new request runs.
                updateState { it.copy(errorMessage = null, isNetworkError = false) }

                // If there's no internet connection then fail, otherwise carry on
                if (!networkInformationProvider.isOnline) {
                    // Offline sign-out needs no web round trip: the local session and pending flag
                    // are cleared and the user goes straight to contact preferences.
                    if (event.isSignOut) {
                        signOutInteractor.signOut()
                        pendingSignOutDataSource.clear()
                        navigator.openContactPreferences()
                    } else {
                        // Offline sign-in builds a fresh IOException only to get the mapper's
                        // message, and sets isNetworkError to mark this as a connectivity failure.
                        updateState {
                            it.copy(errorMessage = webOAuthErrorMessageMapper.toErrorMessage(IOException()), isNetworkError = true)
                        }
                    }
                } else {
                    if (event.isSignOut) {
                        // isFromStartup is passed through unchanged; startSignOut uses it to
                        // decide whether the navigator closes after a successful open.
                        startSignOut(event.isFromStartup)
                    } else {
                        startSignIn()
                    }
                }
            }

            ScreenEvent.ScreenPaused -> {
                navigator.openMembershipLanding()
            }
            ScreenEvent.ScreenDestroyed -> {
                // Runs the ScreenResumed logic again with default arguments.
                handleEvent(ScreenEvent.ScreenResumed())
            }
            ScreenEvent.ScreenStopped -> {
                navigator.close()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Redirect URIs sent to the repository: the sign-in one to exchangeAuthCode and the sign-out
     * one to getRedirectUri.
     */
    private companion object {
        const val SIGN_IN_REDIRECT_URI = "oauth://mobile.sampleapp.example/signin"
        const val SIGN_OUT_REDIRECT_URI = "oauth://mobile.sampleapp.example/signout"
    }
}
