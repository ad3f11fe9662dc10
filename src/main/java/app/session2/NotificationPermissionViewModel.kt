/*
 * Drives the push-notification permission screen by keeping one UI state that holds whether
 * notification permission is granted and by mapping user actions to analytics, navigation or a
 * system permission request. The flag is seeded in init and refreshed on DismissAction from the
 * pre-Android-13 permission check, while a request result from TimeoutAction overwrites it. Each
 * request result is stored in state before it is passed on to the permission result handler.
 */
package app.session2

import app.session2.UiState as PushNotificationsUiState
import account.pushnotifications.AccountPushNotificationsTracker
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core2.PermissionProvider
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionProvider.PermissionState
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

class NotificationPermissionViewModel @Inject constructor(
    private val navigator: CoreNavigator,
    private val updateNotificationPermissionUseCase: PermissionResultHandler,
    private val requestPermissionUseCase: PermissionRequester,
    private val analytics: AccountPushNotificationsTracker,
    private val permissionProvider: PermissionProvider,
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker
) : BasePushNotificationsViewModel(signOutInProgressChecker) {

    /**
     * Held as a field so handleEvent can read the current flag directly; createState returns this
     * same instance.
     */
    private val uiStateFlow = MutableStateFlow(initialState())
    override fun createState(): MutableStateFlow<PushNotificationsUiState> = uiStateFlow

    init {
        updateInitialState()
    }

    override fun handleEvent(event: PushNotificationsAction) {
        when (event) {
            PushNotificationsAction.ConfirmAction -> {
                analytics.trackBackClicked()
                navigator.close()
            }
            PushNotificationsAction.TimeoutAction -> {
                // The label names the toggle's new position: while permission is marked granted
                // the click is tracked as ToggleOff, otherwise as ToggleOn.
                analytics.trackToggleClicked(if (uiStateFlow.value.notificationPermissionGranted) "ToggleOff" else "ToggleOn")
                requestPermissionOrNavigate()
            }
            PushNotificationsAction.DismissAction -> {
                analytics.trackScreenView()
                updateInitialState()
            }
        }
    }

    private fun getNotificationStatus() = permissionProvider.getPermissionState(Permission.NOTIFICATION)

    private fun handlePermissionResult(permissionResult: PermissionResult) {
        when (permissionResult) {
            PermissionResult.GRANTED -> updateState { it.copy(notificationPermissionGranted = true) }
            else -> updateState { it.copy(notificationPermissionGranted = false) }
        }
        updateNotificationPermissionUseCase.handlePermissionResult(permissionResult)
    }

    private fun updateInitialState() {
        // Seeds the flag from the PRE_ANDROID_13_NOTIFICATION check, setting it true if that
        // permission is granted and false otherwise.
        if (permissionProvider.isPermissionGranted(Permission.PRE_ANDROID_13_NOTIFICATION)) {
            updateState { it.copy(notificationPermissionGranted = true) }
        } else {
            updateState { it.copy(notificationPermissionGranted = false) }
        }
    }

    private fun requestPermissionOrNavigate() {
        // A request is made only while the state is NEVER_REQUESTED; any other state sends the
        // user to registration instead.
        if (getNotificationStatus() == PermissionState.NEVER_REQUESTED) {
            // The request suspends, so it runs in a coroutine on the main dispatcher.
            launchWith(dispatcherProvider.main()) {
                requestPermission()
            }
        } else {
            navigator.openRegistration()
        }
    }

    private suspend fun requestPermission() {
        // await suspends the coroutine until the Rx request delivers its PermissionResult.
        val result = requestPermissionUseCase.requestPermission(Permission.NOTIFICATION).await()
        handlePermissionResult(result)
    }

    private companion object {
        fun initialState() = PushNotificationsUiState(notificationPermissionGranted = false)
    }
}
