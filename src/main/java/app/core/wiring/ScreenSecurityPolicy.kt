/*
 * Navigation guard that turns screen security on or off per activity, taking the members it does
 * not override from DefaultNavigationGuard. shouldIntercept claims five activity types and returns
 * false for any other activity without touching security, while shouldNavigate always disables
 * security and allows navigation.
 */
package app.core.wiring

import android.app.Activity
import com.talmetec.core.domain.util.BundleUtils
import app.di.core.ScreenSecurity
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import com.talmetec.core.ui.feature.faq.ui.FaqAnswerActivity
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.core.ui.feature.web.ui.WebPageActivity
import com.talmetec.core.ui.feature.weboauth.WebOAuthLauncherActivity
import javax.inject.Inject
import navigation2.DefaultNavigationGuard
import navigation2.NavigationGuard
import account.RemoteConfigProvider

class ScreenSecurityPolicy @Inject constructor(
        private val securityUtils: ScreenSecurity,
        private val configurationRepository: RemoteConfigProvider
) : NavigationGuard by DefaultNavigationGuard {

    override fun shouldIntercept(activity: Activity) = when (activity) {
        is MainActivity -> {
            // Follows the current tab: a protected tab enables security and any other tab disables
            // it.
            if (activity.currentTabIsSecurityProtected) securityUtils.enable(activity)
            else securityUtils.disable(activity)
            true
        }
        is MagicLinkActivity, is WebOAuthLauncherActivity -> {
            securityUtils.enable(activity)
            true
        }
        is FaqAnswerActivity -> {
            // This branch only enables; when the extra is false, security is left as it was.
            if (activity.isSecurityEnabledExtra) {
                securityUtils.enable(activity)
            }
            true
        }
        is WebPageActivity -> {
            // Screenshots stay allowed only while the remote flag is enabled; otherwise security
            // is enabled.
            if (!configurationRepository.getToggleFlag("flag_web_page_screenshot").isEnabled) {
                securityUtils.enable(activity)
            }
            true
        }
        else -> false
    }

    override fun shouldNavigate(activity: Activity, navigationId: Int): Boolean {
        securityUtils.disable(activity)
        return true
    }

    private val FaqAnswerActivity.isSecurityEnabledExtra
        get() = BundleUtils.getBoolean(intent.extras, "EXTRA_SCREEN_SECURITY_ENABLED")
}
