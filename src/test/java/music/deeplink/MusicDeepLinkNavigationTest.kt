/*
 * Follows a music link end to end under Robolectric: DeepLinkUtils turns the URL into a handler
 * using MusicDeepLinkRegistry, the handler starts an intent from a host activity, and that started
 * intent is passed to the gate built by MusicDeepLinkNavigation. A hand-written MusicNavigator
 * writes each navigation into a list, so each open call returns exactly what the gate opened. The
 * auth repository's sign-in answer decides whether the login-gated link reaches the music tab.
 */
package music.deeplink

import account.AuthRepository
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.base.DeepLinkIntentDelegate
import app.base.DefaultDeepLinkIntentDelegate
import app.core.StartupState
import app.deeplink2.DeepLinkUtils
import app.faq.model.FaqLink
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.music.deeplink.MusicDeepLinkRegistry
import app.music.navigation.MusicNavigator
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import app.startup2.StartupInitialiser
import java.io.Serializable
import navigation2.AppNavigation.DeepLinkAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A music link, from its URL through the registry and the receiving screen's intent to the music gate: nothing
 * opens during start-up; then event links open their event page (a bad event id is tracked and opens nothing),
 * and the login-gated link opens the music tab for a signed-in customer only.
 */
@RunWith(RobolectricTestRunner::class)
class MusicDeepLinkNavigationTest {
    /**
     * Host activity that builds deep link intents through DefaultDeepLinkIntentDelegate, handing
     * it a fake start-up state.
     */
    class HostActivity : FragmentActivity(), DeepLinkIntentDelegate {
        override fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T) =
            DefaultDeepLinkIntentDelegate(this) { Fakes().fake<StartupState>() }.createDeepLinkIntent(context, extras, deepLinkType)
    }

    private val fakes = Fakes()
    /**
     * Filled by musicNavigator and cleared at the start of each open call, so results do not carry
     * over between links.
     */
    private val opened = mutableListOf<String>()
    private val musicNavigator = object : MusicNavigator {
        override fun navigateToWebPreEvent(eventId: Int) { opened += "pre-event $eventId" }
        override fun navigateToWebPostEvent(eventId: Int) { opened += "post-event $eventId" }
        override fun navigateToMusicTabFromHome() { opened += "music tab" }
        override fun navigateToCta(cta: FaqLink) = Unit
        override fun navigate(clickInfo: FaqLink) = Unit
        override fun playVideo(videoData: music.player.MusicPlayerVideoData) = Unit
    }

    private fun open(url: String, signedIn: Boolean = true): List<String> {
        opened.clear()
        // setup moves the activity through its lifecycle so that it can start the deep link
        // intent.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // openMain starts the intent on the activity, and the !! fails the test if the registry
        // does not claim the URL.
        DeepLinkUtils.createHandler(url, MusicDeepLinkRegistry())!!.openMain(activity, true)
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun isLoggedIn() = signedIn
        }
        // The application repository reports logged in whatever signedIn is; only the auth
        // repository's isLoggedIn varies.
        val appRepo = fakes.fake<app.comparison2.ApplicationRepository>("isLoggedIn" to { true })
        val rewards = fakes.fake<com.talmetec.common.product.domain.repositories.RewardsRepository>()
        val accountTypes = AccountTypeProvider(
            auth, appRepo, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(appRepo, StatusMapper(), StoredMembershipsProvider(rewards), { StartupInitialiser(emptyList(), fakes.fake()) }),
            SubscriptionTypeMapper(),
        )
        val gate = MusicDeepLinkNavigation(
            fakes.fake("create" to { musicNavigator }), MusicDeepLinkHandler(accountTypes),
        ).createDeepLinkGate(activity, fakes.fake(), shadowOf(activity).nextStartedActivity, fakes.fake())
        // While the user has not been sent home during start-up, the gate refuses and nothing is
        // opened yet.
        assertFalse(gate.canOpen(DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP))
        assertEquals(emptyList<String>(), opened)
        // Once the user is in the app or at home, the gate accepts and opens the link; the list is
        // copied before returning because the next call clears it.
        assertTrue(gate.canOpen(DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME))
        return opened.toList()
    }

    @Test
    fun eventLinksOpenTheirEventAndTheGatedLinkOpensTheTabForCustomers() {
        assertEquals(listOf("pre-event 42"), open("exampleapp://events.example/pre-event/42"))
        assertEquals(listOf("post-event 7"), open("exampleapp://events.example/post-event/7"))
        // A non-numeric event id opens nothing, and the failure is recorded as a tracked event.
        assertEquals(emptyList<String>(), open("exampleapp://events.example/post-event/abc"))
        assertTrue("FirebaseEventsTracker.trackEvent" in fakes.calls)
        assertEquals(listOf("music tab"), open("exampleapp://events.example/zenvoza"))
        // The same gated link opens nothing when the customer is signed out.
        assertEquals(emptyList<String>(), open("exampleapp://events.example/zenvoza", signedIn = false))
    }
}
