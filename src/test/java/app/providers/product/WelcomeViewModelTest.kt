/*
 * Builds WelcomeViewModel from real sign-in, policy and membership-sync classes over fakes. The
 * only thing that varies between tests is the login result returned by completeLogin and
 * refreshIdentity. The tests cover continuing as a guest, returning from web sign-in with
 * credentials, a failure shown as a mapped error message, and Retry. Each flow is awaited through
 * fakes.settle on a navigator call or an error message, and the fake call log is then read to
 * check which collaborators were reached.
 */
package app.providers.product

import account.AuthRepository
import analytics5.StringResolver
import app.account4.AccountTypeRefresher
import app.account4.MembershipSyncCoordinator
import app.account4.PoliciesRefresher
import app.account4.TermsAndConditionsTracker
import app.account4.WebOAuthSignIn
import app.core.util.ConfigProvider
import app.error3.ApiException2
import app.identity.Identity
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.models.WebOAuthCredentials
import app.rewards4.MovieMembershipChecker
import app.rewards4.MovieMembershipLookup
import auth.errors.AuthException
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import java.io.IOException
import java.net.UnknownHostException
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Welcome screen: continuing as a guest accepts the terms before home opens; returning from web sign-in
 * signs in, learns the membership and opens home, or shows the mapped error, and Retry reopens web sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeViewModelTest {
    private val fakes = Fakes()
    /**
     * The code and state passed to completeLogin when the screen resumes after web sign-in.
     */
    private val credentials = WebOAuthCredentials("code", "state")
    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "visit-9", null)

    /**
     * The same result is returned from completeLogin and from refreshIdentity, so a failure cannot
     * be avoided by either sign-in path.
     */
    private fun viewModel(login: Result<Identity>): WelcomeViewModel {
        val dispatchers = fakes.fake<concurrency.DispatcherProvider>()
        val logger = fakes.fake<app.logging.AppLogger>()
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun completeLogin(authCode: String, stateUUID: String, redirectUri: String) = login
            override suspend fun refreshIdentity() = login
        }
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            // The network fetch returns one active MOVIES membership while the stored list stays
            // empty, so the membership has to be learned from the fetch.
            override suspend fun fetchRewardsMemberships(identity: Identity?) =
                Result.success(listOf(Membership("m1", MembershipType.MOVIES, "active", Instant.EPOCH, Instant.EPOCH, null, null)))
            override fun getStoredRewardsMembershipsBlocking() = emptyList<Membership>()
        }
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "message"
            // Joins the arguments with ", ".
            override fun formatString(format: Int, vararg args: Any?) = args.joinToString()
        }
        // One tracker is shared by PoliciesRefresher and WebOAuthSignIn, so policy acceptance from
        // either path reaches the same fake PolicyRepository.
        val policies = TermsAndConditionsTracker(fakes.fake(), fakes.fake())
        return WelcomeViewModel(
            dispatchers, fakes.fake(), fakes.fake(), PoliciesRefresher(dispatchers, policies),
            WebOAuthSignIn(auth, fakes.fake(), policies, fakes.fake()), app.webauth.ErrorMessageMapper(strings),
            MembershipSyncCoordinator(
                fakes.fake(), MovieMembershipLookup(rewards), MovieMembershipChecker(rewards, auth, StatusMapper()), auth,
                AccountTypeRefresher(fakes.fake()), fakes.fake(), logger,
            ),
            fakes.fake(), ConfigProvider(logger), fakes.fake(),
        )
    }

    @Test
    fun guestAcceptsTermsAndSignedInUserGoesHomeOnceMembershipIsKnown() {
        // Continue without returning credentials is the guest path.
        viewModel(Result.success(identity)).onUiEvent(WelcomeEvent.ContinueClicked)
        fakes.settle { "CoreNavigator.exit" in fakes.calls }
        // Policy acceptance is marked twice before home opens.
        assertEquals(listOf("markPolicyAccepted", "markPolicyAccepted"), fakes.on("PolicyRepository").filter { it.startsWith("mark") })
        assertEquals(listOf("openScreenWithId", "exit"), fakes.on("CoreNavigator"))

        // Clears the first scenario's calls so the second is checked on its own.
        fakes.calls.clear()
        val viewModel = viewModel(Result.success(identity))
        // Resuming with credentials after a web sign-in starts the sign-in.
        viewModel.onUiEvent(WelcomeEvent.ScreenResumed(credentials, startedByWebAuth = true))
        // Checked before settling: loading is set as the event is handled.
        assertTrue(viewModel.state.value.isSignInLoading)
        fakes.settle { "CoreNavigator.exit" in fakes.calls }
        // A successful sign-in stores the visit id and refreshes the change notifier before
        // navigating.
        assertTrue("VisitIdStore.setVisitId" in fakes.calls && "ChangeNotifier.refresh" in fakes.calls)
        assertEquals(listOf("openScreenWithId", "exit"), fakes.on("CoreNavigator"))
    }

    @Test
    fun failedSignInShowsTheMappedErrorAndRetryReopensWebSignIn() {
        val viewModel = viewModel(Result.failure(IOException("offline")))
        viewModel.onUiEvent(WelcomeEvent.ScreenResumed(credentials, startedByWebAuth = true))
        fakes.settle { viewModel.state.value.errorMessage != null }
        // The IOException maps to the message with code L-5.
        assertEquals("message L-5", viewModel.state.value.errorMessage)
        assertFalse(viewModel.state.value.isSignInLoading)
        // A failed sign-in stores no visit id.
        assertFalse("VisitIdStore.setVisitId" in fakes.calls)

        viewModel.onUiEvent(WelcomeEvent.RetryClicked)
        // Retry clears the error as it is handled, with no settle needed.
        assertNull(viewModel.state.value.errorMessage)
        assertEquals(listOf("openWebOAuth"), fakes.on("CoreNavigator"))

        // Resuming without credentials gives a different error code, L-4.
        viewModel.onUiEvent(WelcomeEvent.ScreenResumed(null, startedByWebAuth = true))
        fakes.settle { viewModel.state.value.errorMessage != null }
        assertEquals("message L-4", viewModel.state.value.errorMessage)
    }

    @Test
    fun signInFailingOnAnUnresolvedHostShowsTheConnectionError() {
        // Even wrapped in AuthException and ApiException2, the UnknownHostException produces the
        // same L-5 message as the plain IOException.
        val viewModel = viewModel(Result.failure(AuthException.UnknownException(ApiException2.UnknownException(UnknownHostException("host")))))
        viewModel.onUiEvent(WelcomeEvent.ScreenResumed(credentials, startedByWebAuth = true))
        fakes.settle { viewModel.state.value.errorMessage != null }
        assertEquals("message L-5", viewModel.state.value.errorMessage)
    }
}
