/*
 * Checks the notification permission view model against hand-made collaborators: a permission
 * provider whose answers come from two mutable fields, and interface proxies that record every
 * call into one shared list. Each test sets the fields, builds the view model, sends one UI event
 * and asserts on the exposed state and on the recorded call names.
 */
package app.session2

import account.pushnotifications.AccountPushNotificationsTracker
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.comparison2.ApplicationRepository
import app.core.mvp.SignOutInProgressChecker
import app.core2.PermissionProvider
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionProvider.PermissionState
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The push-notification settings: the toggle shows the device permission, asks for it the first
 * time and sends the user to the app's settings afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionViewModelTest {
    /**
     * Entries are "method" or "method:firstArgument", appended in call order by every recorder
     * proxy and shared by all of them.
     */
    private val calls = mutableListOf<String>()

    /** Records each call by method name (and its first argument, where there is one). */
    private inline fun <reified T> recorder(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.firstOrNull()?.let { ":$it" } ?: "")
            // The default answer is null for every method; the dispatcher provider below answers
            // Dispatchers.Unconfined, so coroutine work starts on the calling thread.
            answer(method.name)
        } as T

    /**
     * Read on every provider call, so values set before viewModel() decide the initial state the
     * view model shows.
     */
    private var state = PermissionState.NEVER_REQUESTED
    private var granted = false

    private val permissions = object : PermissionProvider {
        override fun getPermissionState(permission: Permission) = state
        override fun isPermissionGranted(permission: Permission) = granted
        // Always emits GRANTED, so any request resolves as granted whatever [state] and [granted]
        // hold.
        override fun observePermission(permission: Permission): Single<PermissionResult> =
            Single.just(PermissionResult.GRANTED)
    }

    private fun viewModel() = NotificationPermissionViewModel(
        navigator = recorder<CoreNavigator>(),
        updateNotificationPermissionUseCase = PermissionResultHandler(recorder<ApplicationRepository>()),
        requestPermissionUseCase = PermissionRequester(permissions),
        analytics = AccountPushNotificationsTracker(recorder<ScreenViewTracker>(), recorder<AnalyticsTracker>()),
        permissionProvider = permissions,
        dispatcherProvider = recorder<DispatcherProvider> { Dispatchers.Unconfined },
        signOutInProgressChecker = object : SignOutInProgressChecker {
            override fun isSigningOut() = false
        },
    )

    @Test
    fun theFirstToggleAsksForThePermissionAndShowsItGranted() {
        val viewModel = viewModel()
        assertFalse(viewModel.state.value.notificationPermissionGranted)

        viewModel.onUiEvent(PushNotificationsAction.TimeoutAction)
        // Runs work posted to the main looper before the state and the recorded calls are read.
        ShadowLooper.idleMainLooper()

        assertTrue(viewModel.state.value.notificationPermissionGranted)
        assertTrue("setNotificationPermissionGranted" in calls)
        // Matches a sendEvent call made with an argument on one of the tracker proxies.
        assertTrue(calls.any { it.startsWith("sendEvent:") })
    }

    @Test
    fun onceAskedTheToggleOpensTheAppSettings() {
        // DENIED with granted true: the view model starts out showing the permission as granted.
        state = PermissionState.DENIED
        granted = true
        val viewModel = viewModel()
        assertTrue(viewModel.state.value.notificationPermissionGranted)

        viewModel.onUiEvent(PushNotificationsAction.TimeoutAction)

        // Filtering by name checks that openRegistration was recorded exactly once.
        assertEquals(listOf("openRegistration"), calls.filter { it == "openRegistration" })
        assertFalse("setNotificationPermissionGranted" in calls)
    }
}
