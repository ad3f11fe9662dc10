/*
 * Builds NotificationPermissionViewModel with real PermissionRequester, PermissionResultHandler
 * and NotificationPermissionChecker around a fixed PermissionProvider, and uses reflective
 * recorders for the other collaborators. Every recorder appends the called method's name to one
 * shared list, so the test can check call order across the navigator, analytics and repository.
 * Coroutines run on Dispatchers.Unconfined and the main looper is idled before assertions, so the
 * work started by Allow has run by the time it is checked.
 */
package app.permission

import app.analytics.onboarding.Analytics
import app.comparison2.ApplicationRepository
import app.core.mvp.SignOutInProgressChecker
import app.core2.NotificationPermissionChecker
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The onboarding notification step: allowing asks for the permission once and, answered, finishes
 * onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionViewModelTest {
    /**
     * Shared by all recorders, in call order.
     */
    private val calls = mutableListOf<String>()

    /** Records each call by method name. */
    private inline fun <reified T> recorder(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            answer(method.name)
        } as T

    /**
     * Never requested and not granted, but observing the permission yields GRANTED, so the request
     * is answered with a grant.
     */
    private val permissions = object : PermissionProvider {
        override fun getPermissionState(permission: Permission) = PermissionState.NEVER_REQUESTED
        override fun isPermissionGranted(permission: Permission) = false
        override fun observePermission(permission: Permission): Single<PermissionResult> =
            Single.just(PermissionResult.GRANTED)
    }

    private fun viewModel(): NotificationPermissionViewModel {
        // Methods whose names start with "is" answer false and every other method answers null, so
        // each boolean query on the repository reads false.
        val applicationRepository = recorder<ApplicationRepository> { if (it.startsWith("is")) false else null }
        return NotificationPermissionViewModel(
            navigator = recorder<CoreNavigator>(),
            applicationRepository = applicationRepository,
            updateNotificationPermissionUseCase = PermissionResultHandler(applicationRepository),
            analytics = recorder<Analytics>(),
            requestPermissionUseCase = PermissionRequester(permissions),
            permissionProvider = permissions,
            shouldRequestNotificationPermission = NotificationPermissionChecker(applicationRepository),
            dispatcherProvider = recorder<DispatcherProvider> { Dispatchers.Unconfined },
            signOutInProgressChecker = object : SignOutInProgressChecker {
                override fun isSigningOut() = false
            },
        )
    }

    @Test
    fun allowAsksOnceThenFinishesOnboarding() {
        val viewModel = viewModel()
        // Drops the calls made during construction, so only the calls caused by Allow are
        // compared.
        calls.clear()

        viewModel.onUiEvent(UiEvent.Allow)
        ShadowLooper.idleMainLooper()

        assertTrue(viewModel.state.value.isNotificationPermissionGranted)
        // Filtering to these four names keeps other recorded calls from affecting the order check.
        assertEquals(
            listOf("trackPermissionPrompt", "setOnboardingCompleted", "openMembershipLanding", "exit"),
            calls.filter { it in setOf("trackPermissionPrompt", "setOnboardingCompleted", "openMembershipLanding", "exit") },
        )
    }
}
