/*
 * Drives the Account view model through a sign-out request and its dismissal. Every collaborator
 * except the sign-out checker is a JDK dynamic proxy that logs each call into one shared list. The
 * test checks the view model's state after each event, then searches that list for the analytics
 * calls the step should make. The list is an instance field, so each test starts with it empty.
 */
package account.screen

import account.AuthRepository
import analytics.tracking2.ScreenViewTracker
import analytics4.AnalyticsTracker
import app.account3.AccountAnalyticsTracker
import app.core.mvp.SignOutInProgressChecker
import app.di.activity.AccountNavigator
import app.identity.Identity
import app.di.modules.SwrveEventTracker
import app.reset.ResetHandler
import concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import movies.analytics.MoviesAnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The Account tab shows the signed-in user's e-mail; its sign-out: the row asks first (a dialog, tracked as its own screen), the answer
 * closes the dialog; each step sends its analytics label.
 */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    /**
     * Entries read as the method name, then a colon and its String arguments comma-separated, e.g.
     * "trackScreenView:Sign out popup". A call whose arguments include no String still gets the
     * bare colon, and only a call with no arguments has no colon.
     */
    private val calls = mutableListOf<String>()

    /** Records each call by method name and its arguments. */
    private inline fun <reified T> recorder(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.filter { it is String }?.joinToString(",", ":") ?: "")
            // The lambda's return value becomes the call's result, so any method that must return
            // a primitive or a non-null value needs an answer.
            answer(method.name)
        } as T

    private val identity = Identity("access", "refresh", Duration.ofHours(1), "Bearer", "id", "someone@example.com", "c1", "v1", null)

    private fun viewModel() = AccountViewModel(
        dispatcherProvider = recorder<DispatcherProvider> { Dispatchers.Unconfined },
        signOutInProgressChecker = object : SignOutInProgressChecker {
            override fun isSigningOut() = false
        },
        navigator = recorder<AccountNavigator>(),
        debugNavigator = recorder<ResetHandler>(),
        // A suspend function's Result comes back unboxed: the identity itself.
        userSessionRepository = recorder<AuthRepository> { identity },
        accountScreenAnalytics = AccountAnalyticsTracker(
            recorder<AnalyticsTracker>(), recorder<ScreenViewTracker>(), recorder<SwrveEventTracker>()
        ),
        applicationAnalytics = recorder<MoviesAnalyticsTracker>(),
    )

    @Test
    fun signOutAsksFirstAndTheAnswerClosesTheDialog() {
        val viewModel = viewModel()
        assertEquals(UiState.UserState.Authenticated("someone@example.com"), viewModel.state.value.userState)

        viewModel.onUiEvent(AccountEvent.RequestSignOut)
        // Runs whatever the view model posted to Robolectric's main looper before the state is
        // read.
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.state.value.isSignOutDialogShown)
        // Matches any sendEvent call carrying a String that contains SignOut, whatever the
        // surrounding label.
        assertTrue(calls.any { it.startsWith("sendEvent:") && it.contains("SignOut") })
        assertTrue("trackScreenView:Sign out popup" in calls)

        viewModel.onUiEvent(AccountEvent.SignOutDialogEvent.DismissSignOutDialog)
        ShadowLooper.idleMainLooper()
        assertFalse(viewModel.state.value.isSignOutDialogShown)
        assertTrue(calls.any { it.startsWith("sendEvent:") && it.contains("SignOut_Dismiss") })
    }
}
