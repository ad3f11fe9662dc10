/*
 * Starts a Robolectric EntryActivity with an intent, then creates the controller from
 * DeepLinkControllerFactory, runs its onCreate and reads the next started activity from the
 * shadow. Feature lookup goes through a real UiContractAggregator whose navigation is a
 * MusicDeepLinkNavigation with a real MusicDeepLinkHandler. The other collaborators are Fakes that
 * record calls such as DeepLinkStore.setPendingDeepLink. Both receive calls in a test share one
 * Fakes instance, so their recorded calls accumulate.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.base.DeepLinkIntentDelegate
import app.base.DefaultDeepLinkIntentDelegate
import app.core.StartupState
import app.core.wiring.UiContractAggregator
import app.lorrabex.Fakes
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.music.deeplink.DeepLinkType
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import com.talmetec.core.ui.feature.startup.StartupActivity
import java.io.Serializable
import music.deeplink.MusicDeepLinkHandler
import music.deeplink.MusicDeepLinkNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The deep-link entry screen: a link's URL is kept as pending and dispatched to the feature whose registry knows
 * it (an unknown one is only kept); a routed link that may not open now sends a lone screen to start-up.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityDelegateTest {
    /**
     * The activity hands createDeepLinkIntent to DefaultDeepLinkIntentDelegate with a fake
     * StartupState, so the intents it starts come from the default implementation.
     */
    class EntryActivity : FragmentActivity(), DeepLinkIntentDelegate {
        override fun <T : Serializable> createDeepLinkIntent(context: Context, extras: Bundle, deepLinkType: T) =
            DefaultDeepLinkIntentDelegate(this) { Fakes().fake<StartupState>() }.createDeepLinkIntent(context, extras, deepLinkType)
    }

    private val fakes = Fakes()

    private fun receive(intent: Intent): EntryActivity {
        // setup() takes the activity through creation and resume before the controller is
        // attached.
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        val accountTypes = AccountTypeProvider(
            fakes.fake(), fakes.fake(), StatusMapper(), ProductMembershipFinder(fakes.fake()),
            MembershipStateProvider(fakes.fake(), StatusMapper(), StoredMembershipsProvider(fakes.fake()), fakes.fake()), SubscriptionTypeMapper(),
        )
        val music = MusicDeepLinkNavigation(fakes.fake(), MusicDeepLinkHandler(accountTypes))
        // getRegistry hands the controller this aggregator, whose navigation comes from the music
        // feature.
        val registry = UiContractAggregator(fakes.fake("getNavigation" to { music }), emptyList())
        // The controller is created against the already set-up activity and its onCreate is called
        // directly. The started activity and recorded calls are read afterwards.
        DeepLinkActivityDelegate.DeepLinkControllerFactory(
            fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake("getRegistry" to { registry }),
            fakes.fake(), fakes.fake(), fakes.fake(), fakes.fake(),
        ).create(activity) { false }.onCreate()
        return activity
    }

    @Test
    fun aLinkIsKeptAndDispatchedToTheFeatureThatKnowsIt() {
        // The segment after pre-event becomes the eventId extra of the started music intent.
        val music = shadowOf(receive(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://events.example/pre-event/42")))).nextStartedActivity
        assertEquals(DeepLinkType.PRE_EVENT, music.getSerializableExtra("DEEP_LINK_TYPE"))
        assertEquals("42", music.getStringExtra("eventId"))

        val unknown = receive(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://events.example/tickets")))
        // A path that no registry knows starts nothing.
        assertNull(shadowOf(unknown).nextStartedActivity)
        // Both URLs are stored as pending, in arrival order, whether known or not.
        assertEquals(
            listOf("DeepLinkStore.setPendingDeepLink(exampleapp://events.example/pre-event/42)", "DeepLinkStore.setPendingDeepLink(exampleapp://events.example/tickets)"),
            fakes.callsWithArgs.filter { it.startsWith("DeepLinkStore") },
        )
    }

    @Test
    fun aRoutedLinkThatMayNotOpenNowGoesToStartup() {
        // The intent has no URI and carries only the deep-link flag and the PRE_EVENT type as
        // extras.
        val routed = Intent().putExtra("is_deep_link_flag", true).putExtra("DEEP_LINK_TYPE", DeepLinkType.PRE_EVENT)
        // component!! also fails the test if no activity was started.
        assertEquals(StartupActivity::class.java.name, shadowOf(receive(routed)).nextStartedActivity.component!!.className)
    }
}
