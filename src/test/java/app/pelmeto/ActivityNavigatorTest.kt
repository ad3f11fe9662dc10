/*
 * Creates an ActivityNavigator for a bare Robolectric activity and checks that two navigation
 * calls start the expected activities with the expected extras. The started intents are read back
 * through the activity's shadow. Every collaborator the calls do not need is a Proxy that throws,
 * so any unexpected use fails the test and names the method.
 */
package app.pelmeto

import account.AuthRepository
import account.RemoteConfigProvider
import android.app.Activity
import app.account4.SignOutInteractor
import app.comparison2.ApplicationRepository
import app.core.wiring.UiContractsHolder
import app.di.core.IntentSource
import app.error2.ThrowableMessageMapper
import app.logging.AppLogger
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity
import environment.EnvironmentProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityNavigatorTest {

    /** An interface whose calls these screens' navigation does not make. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used: ${method.name}")
        } as T

    @Test
    fun opensTheRewardDetailsAndMagicLinkScreens() {
        // setup runs the activity through its creation lifecycle, so it can start other
        // activities.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The same factory feeds both the navigator and the click handler factory.
        val urlNavigators = DefaultWebAndExternalNavigator.NavigatorFactory(
            unused<AppLogger>(), unused<AuthRepository>(), unused<UiContractsHolder>(), unused<ThrowableMessageMapper>()
        )
        val navigator = ActivityNavigator.Factory(
            urlNavigators,
            WebLinkClickHandler.ClickHandlerFactory(urlNavigators),
            unused<ApplicationRepository>(),
            unused<AuthRepository>(),
            SignOutInteractor(unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()),
            unused<IntentSource>(),
            unused<RemoteConfigProvider>(),
            unused<EnvironmentProvider>()
        ).createNavigator(activity)

        navigator.openClaimMembership(7)
        // nextStartedActivity removes the intent it returns, so each call below reads its own
        // intent in order.
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(RewardDetailsActivity::class.java.name, details.component?.className)
        // The default of 0 tells a missing extra apart from the expected 7.
        assertEquals(7, details.getIntExtra("id", 0))

        navigator.openMagicLink("token-1")
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(MagicLinkActivity::class.java.name, link.component?.className)
        // The token is passed through unchanged under EXTRA_TOKEN.
        assertEquals("token-1", link.getStringExtra("EXTRA_TOKEN"))
    }
}
