/*
 * Drives an onboarding screen that asks for notification permission. User events arrive in
 * handleEvent, which navigates, records analytics, or requests the permission on a background
 * dispatcher. The single state flag is set once at construction by refreshState and again on
 * Retry, and otherwise comes from the system's permission result. Every path that finishes the
 * screen goes through completeOnboarding.
 */
package app.permission

import app.analytics.onboarding.Analytics
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import app.core.mvp.SignOutInProgressChecker
import app.navigation2.CoreNavigator
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionProvider.PermissionState
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import kotlinx.coroutines.rx2.await
import app.comparison2.ApplicationRepository

class NotificationPermissionViewModel @Inject constructor(
    private val navigator: CoreNavigator,
    private val applicationRepository: ApplicationRepository,
    private val updateNotificationPermissionUseCase: PermissionResultHandler,
    private val analytics: Analytics,
    private val requestPermissionUseCase: PermissionRequester,
    private val permissionProvider: PermissionProvider,
    private val shouldRequestNotificationPermission: NotificationPermissionChecker,
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseNotificationPermissionViewModel(signOutInProgressChecker) {

    /**
     * Starts as not granted, and the init block replaces this at once with refreshState's answer.
     */
    private val uiState: MutableStateFlow<UiState> = MutableStateFlow(InitialStateFactory.create())

    /**
     * Returns the same flow instance on every call, so updateState changes reach the flow the base
     * class uses.
     */
    override fun createState(): MutableStateFlow<UiState> = uiState

    override fun handleEvent(event: UiEvent) {
        when (event) {
            // Closes without marking onboarding complete or tracking analytics.
            UiEvent.Close -> navigator.close()
            UiEvent.Retry -> {
                analytics.trackRetryClicked()
                refreshState()
            }
            UiEvent.Dismiss -> onPermissionSkip()
            // The request suspends while awaiting the system result, so it runs through launchWith
            // on the provided dispatcher.
            UiEvent.Allow -> launchWith(dispatcherProvider.dispatcher()) {
                requestPermissionIfNeeded()
            }
            UiEvent.Later -> onPermissionRetry()
        }
    }

    private fun refreshState() {
        // The flag counts as granted whenever the checker says no permission is needed, even if it
        // is missing. Only a needed and missing permission gives false.
        if (shouldRequestNotificationPermission.needsNotificationPermission() && !hasNotificationPermission()) {
            updateState { it.copy(isNotificationPermissionGranted = false) }
        } else {
            updateState { it.copy(isNotificationPermissionGranted = true) }
        }
    }

    /**
     * Onboarding is saved as completed before the membership landing opens and this screen exits.
     */
    private fun completeOnboarding() {
        applicationRepository.setOnboardingCompleted()
        navigator.openMembershipLanding()
        navigator.exit()
    }

    private fun handlePermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            // PERM_DENIED leaves the state and screen unchanged but still reaches the handler call
            // below.
            PermissionResult.PERM_DENIED -> Unit
            PermissionResult.DENIED, PermissionResult.REVOKED_BY_POLICY -> {
                updateState { it.copy(isNotificationPermissionGranted = false) }
                completeOnboarding()
            }
            PermissionResult.GRANTED -> {
                updateState { it.copy(isNotificationPermissionGranted = true) }
                completeOnboarding()
            }
        }
        // Runs for every result, after the state change and navigation above.
        updateNotificationPermissionUseCase.handlePermissionResult(permissionResult)
    }

    private fun hasNotificationPermission() : Boolean {
        return permissionProvider.isPermissionGranted(Permission.NOTIFICATION)
    }

    private fun wasPermissionRequested(): Boolean {
        val permissionState = permissionProvider.getPermissionState(Permission.NOTIFICATION)
        // Any state other than NEVER_REQUESTED counts as already requested.
        return when (permissionState) {
            PermissionState.NEVER_REQUESTED -> false
            else -> true
        }
    }

    private suspend fun requestPermissionIfNeeded() {
        // An Allow after an earlier request opens registration instead of prompting again.
        if (wasPermissionRequested()) {
            navigator.openRegistration()
        } else {
            analytics.trackPermissionPrompt()
            requestPermission()
        }
    }

    private fun onPermissionRetry() {
        analytics.trackLaterClicked()
        completeOnboarding()
    }

    private fun onPermissionSkip() {
        analytics.trackDismissClicked()
        completeOnboarding()
    }

    private suspend fun requestPermission() {
        // await suspends until the Rx source emits. If it errors, the exception propagates and
        // handlePermissionResult is not called.
        val result = requestPermissionUseCase.requestPermission(Permission.NOTIFICATION).await()
        handlePermissionResult(result)
    }

    private companion object InitialStateFactory {
        fun create() = UiState(
            isNotificationPermissionGranted = false,
        )
    }

    /**
     * Declared after `uiState`, so refreshState runs once the flow holds its initial value.
     */
    init {
        refreshState()
    }
}
