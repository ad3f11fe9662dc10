/*
 * Checks that DefaultWebAndExternalNavigator sends both INTERNAL and INTERNAL_SSO links to
 * WebLauncherActivity, with the two differing only in the shouldAuthenticateUrl extra. Only the
 * WebLinkRouter is real. The logger, auth repository, contracts holder and error mapper are
 * proxies that throw on any call.
 */
package app.pelmeto

import account.AuthRepository
import android.app.Activity
import app.core.wiring.UiContractsHolder
import app.error2.ThrowableMessageMapper
import app.faq.model.LinkType
import app.logging.AppLogger
import com.talmetec.core.ui.feature.web.ui.WebLauncherActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultWebAndExternalNavigatorTest {

    /** An interface whose calls this navigation does not make. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("not used by in-app links: ${method.name}")
        } as T

    @Test
    fun inAppLinksOpenTheWebLauncherAndSsoLinksAskItToSignTheUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val navigator = DefaultWebAndExternalNavigator(
            DefaultWebAndExternalNavigator.WebLinkRouter(activity, unused<UiContractsHolder>()),
            unused<AppLogger>(),
            unused<AuthRepository>(),
            unused<ThrowableMessageMapper>()
        )

        navigator.openLink("http://localhost/help", LinkType.INTERNAL)
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebLauncherActivity::class.java.name, page.component?.className)
        // The URL travels unchanged in the nonAuthenticatedUrl extra.
        assertEquals("http://localhost/help", page.getStringExtra("nonAuthenticatedUrl"))
        // The default is true, so reading false proves the extra was set to false.
        assertFalse(page.getBooleanExtra("shouldAuthenticateUrl", true))

        navigator.openLink("http://localhost/account", LinkType.INTERNAL_SSO)
        // Here the default is false, so reading true proves the SSO link asked for authentication.
        assertTrue(shadowOf(activity).nextStartedActivity.getBooleanExtra("shouldAuthenticateUrl", false))
    }
}
