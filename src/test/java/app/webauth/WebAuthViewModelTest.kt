/*
 * Drives WebAuthViewModel through one resumed screen per resume call and compares the ordered
 * navigation and sign-out calls that fakes records. The real SignOutInteractor shares the same
 * auth repository and dispatchers. io is mapped to Dispatchers.Unconfined, so coroutines launched
 * on it start on the calling thread inside onUiEvent. steps keeps only CoreNavigator calls and
 * UserRepository.onSignOut, then strips the class prefix.
 */
package app.webauth

import account.AuthRepository
import analytics5.StringResolver
import app.account4.SignOutInteractor
import app.lorrabex.Fakes
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The web sign-in screen: online it opens the sign-in page, offline it shows the network error; signing out ends
 * the session here before the sign-out page opens (staying open from start-up), and without a sign-out page or
 * offline it falls back to the contact preferences, signing out locally only when offline.
 */
@RunWith(RobolectricTestRunner::class)
class WebAuthViewModelTest {
    private val fakes = Fakes()

    /**
     * signOutUrl is what getRedirectUri answers. A failure here sends the online sign-out path to
     * contact preferences instead of the web view, as the second test expects.
     */
    private fun resume(online: Boolean, signOut: Boolean, signOutUrl: Result<String> = Result.success("https://out")): WebAuthViewModel {
        // Without this clear, steps would also list the calls made by earlier resumes in the same
        // test.
        fakes.calls.clear()
        val dispatchers = fakes.fake<concurrency.DispatcherProvider>("io" to { Dispatchers.Unconfined })
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            // The sign-in path gets its redirect from exchangeAuthCode; online, it leads to
            // openWebView and then close.
            override suspend fun exchangeAuthCode(redirectUri: String) = Result.success("https://in")
            override suspend fun getRedirectUri(url: String) = signOutUrl
            override suspend fun signOut(throwable: Throwable?) = Result.success(Unit)
        }
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "message"
            override fun formatString(format: Int, vararg args: Any?) = args.joinToString()
        }
        return WebAuthViewModel(
            fakes.fake(), dispatchers, auth, fakes.fake(), ErrorMessageMapper(strings),
            fakes.fake<com.talmetec.core.domain.providers.NetworkInformationProvider>("isOnline" to { online }), fakes.fake(),
            fakes.fake(), fakes.fake(),
            SignOutInteractor(auth, fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(), dispatchers, fakes.fake()),
            fakes.fake(),
        ).apply { onUiEvent(ScreenEvent.ScreenResumed(isSignOut = signOut, isFromStartup = true)) }
    }

    /**
     * For example, CoreNavigator.openWebView becomes openWebView, and calls recorded from any
     * other class are dropped.
     */
    private fun steps() = fakes.calls.filter { it.startsWith("CoreNavigator.") || it == "UserRepository.onSignOut" }
        .map { it.substringAfter('.') }

    @Test
    fun signInOpensThePageOnlineAndShowsTheNetworkErrorOffline() {
        resume(online = true, signOut = false)
        assertEquals(listOf("openWebView", "close"), steps())

        val offline = resume(online = false, signOut = false)
        // The resolver answers message to every getString, and the expected text is built on that.
        // Offline sign-in also navigates nowhere.
        assertEquals("message L-5", offline.state.value.errorMessage)
        assertTrue(offline.state.value.isNetworkError)
        assertEquals(emptyList<String>(), steps())
    }

    @Test
    fun signOutEndsTheSessionFirstAndFallsBackToContactPreferences() {
        resume(online = true, signOut = true)
        // onSignOut comes before openWebView: the session ends locally before the sign-out page
        // opens.
        assertEquals(listOf("onSignOut", "openWebView"), steps())
        resume(online = true, signOut = true, signOutUrl = Result.failure(IllegalStateException()))
        // No onSignOut is recorded here. When the sign-out URL fails online, the session is not
        // ended locally before the fallback.
        assertEquals(listOf("openContactPreferences"), steps())
        resume(online = false, signOut = true)
        // Offline, the local sign-out still happens, and it comes before the fallback.
        assertEquals(listOf("onSignOut", "openContactPreferences"), steps())
    }
}
