/*
 * Routes one Activity to its next screen. Most methods build an Intent for an in-app screen or a
 * system settings page and start it from the held activity; the rest finish the task, restart the
 * app or show a short Toast. URL and click calls this class does not override are forwarded by
 * Kotlin interface delegation to navigators that the Factory builds for the same activity. Calls
 * that open MainActivity first run clearStackIfNeeded and then applicationRepository.logIn().
 * Web-link types go to a router that is created the first time one of them is opened.
 */
package app.pelmeto

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import account.AuthRepository
import account.RemoteConfigProvider
import app.account4.SignOutInteractor
import app.click.ClickHandler
import app.comparison2.ApplicationRepository
import app.config.R
import app.di.core.IntentSource
import app.faq.model.FaqAnswerInfo
import app.gson.MembershipStatus
import app.model.category.PartnerCategory
import app.models.MapNavigationLinks
import app.models.WebOAuthCredentials
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import app.navigation2.UrlNavigator
import app.faq.model.LinkType
import com.talmetec.core.domain.models.MagicLink
import com.talmetec.core.feature.onboarding.locationpermission.ui.BelbeNoActivity
import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity
import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity
import com.talmetec.core.feature.welcome.WelcomeActivity
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity
import com.talmetec.core.ui.feature.faq.ui.FaqAnswerActivity
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.core.ui.feature.evnoria.ui.EvnoRiaActivity
import com.talmetec.core.ui.feature.postsignin.PostSignInActivity
import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity
import com.talmetec.core.ui.feature.reward.rewardhowto.RewardHowToActivity
import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity
import com.talmetec.core.ui.feature.reward.rewardnonmember.ui.NonMemberRewardActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import com.talmetec.core.ui.feature.weboauth.WebOAuthLauncherActivity
import com.talmetec.core.ui.showcase.galderel.ShowcaseGaldeRelActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import environment.EnvironmentProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Bound to a single activity, which it holds for its whole life. Every intent is started from that
 * activity. Delegated calls such as openLink and viewUrl, used below, run in
 * webAndExternalNavigator.
 */
class ActivityNavigator(
    private val activity: Activity,
    private val webAndExternalNavigator: UrlNavigator,
    private val dynamicClickNavigator: ClickHandler,
    private val applicationRepository: ApplicationRepository,
    private val userSessionRepository: AuthRepository,
    private val signOutInteractor: SignOutInteractor,
    private val externalAppDetector: IntentSource,
    private val configurationRepository: RemoteConfigProvider,
    private val environmentRepository: EnvironmentProvider
) : CoreNavigator, UrlNavigator by webAndExternalNavigator, ClickHandler by dynamicClickNavigator {


    /**
     * Shared dependencies are injected once. createNavigator has to be called per activity,
     * because the URL and click navigators are created from the activity passed in.
     */
    class Factory @Inject constructor(
        private val webAndExternalNavigatorFactory: UrlNavigator.UrlNavigatorFactory,
        private val dynamicClickNavigatorFactory: ClickHandler.ClickHandlerFactory,
        private val applicationRepository: ApplicationRepository,
        private val userSessionRepository: AuthRepository,
        private val signOutInteractor: SignOutInteractor,
        private val externalAppDetector: IntentSource,
        private val configurationRepository: RemoteConfigProvider,
        private val environmentRepository: EnvironmentProvider
    ) : CoreNavigator.NavigatorFactory {
        override fun createNavigator(activity: Activity): CoreNavigator =
            ActivityNavigator(
                activity,
                webAndExternalNavigatorFactory.create(activity),
                dynamicClickNavigatorFactory.create(activity),
                applicationRepository,
                userSessionRepository,
                signOutInteractor,
                externalAppDetector,
                configurationRepository,
                environmentRepository
            )
    }

    /**
     * Kept as a Lazy, so WebLinkResourceResolver is built only when one of openWebLinkType,
     * openWebLink or openSsoWebLink is first called. Navigators that never open a web link do not
     * create it.
     */
    private val lazyLinkRouter = lazy {
        WebLinkResourceResolver(activity, webAndExternalNavigator, environmentRepository)
    }

    private val linkRouter by lazyLinkRouter

    /**
     * Decides whether the launching activity and the activities below it with the same affinity
     * are finished before the next screen starts. From MainActivity the stack is kept. From a
     * DeepLinkActivity it is kept only when MainActivity opened it. From any other activity, for
     * example StartupActivity, it is cleared.
     */
    private fun clearStackIfNeeded(activity: Activity) {
        val clearStack = when (activity) {
            is MainActivity -> {
                false
            }
            is DeepLinkActivity -> {
                !activity.calledByMainActivity()
            }
            else -> {
                true
            }
        }

        Timber.v("Navigate from $activity. clearStack=$clearStack")

        if (clearStack) {
            // The activity object can still start an intent after this call, so callers can run
            // this before startActivity.
            ActivityCompat.finishAffinity(activity)
        }
    }

    /**
     * Hosts the given navigation graph inside NavGraphActivity. This does not clear the stack.
     * argsBundle may be null, and openSettings passes null.
     */
    private fun startNavGraph(
        navGraphId: Int,
        navHostFragmentId: Int,
        argsBundle: Bundle?
    ) {
        activity.startActivity(
            NavGraphActivity
                .createIntent(
                    activity,
                    navGraphId,
                    navHostFragmentId,
                    argsBundle
                )
        )
    }

    override fun openLoginScreen() {
        activity.startActivity(BelbeNoActivity.createIntent(activity))
    }

    /**
     * Opens this app's system notification settings. The Settings constants exist only from API
     * 26. Below that level, the action and the package and uid extras are set as literal strings.
     */
    override fun openRegistration() {
        with(Intent()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", activity.packageName)
                putExtra("app_uid", activity.applicationInfo.uid)
            }
            activity.startActivity(this)
        }
    }

    override fun openClaimMembership(productId: Int) {
        activity.startActivity(RewardDetailsActivity.createIntent(activity, productId))
    }

    override fun openPrivacyPolicy() {
        activity.startActivity(OnboardingNotificationsActivity.createIntent(activity))
    }

    override fun openTermsAndConditions() {
        // The address comes from the upgrade_url string resource. It is opened as an external link
        // through the delegated openLink.
        val url = activity.resources.getString(R.string.upgrade_url)
        openLink(url, LinkType.EXTERNAL)
    }

    override fun openEditPersonalDetails() {
        activity.startActivity(
            WebOAuthLauncherActivity.createIntent(
                activity,
                WebOAuthLauncherActivity.IntentType.SIGN_IN
            )
        )
    }

    override fun goBack() {
        activity.onBackPressed()
    }

    /**
     * Signs out first, then finishes the affinity stack. It then starts WelcomeActivity with
     * NEW_TASK and CLEAR_TASK, so the welcome screen becomes the only activity in a fresh task.
     */
    override fun openContactPreferences() {
        signOutInteractor.signOut()
        ActivityCompat.finishAffinity(activity)
        activity.startActivity(
            WelcomeActivity.createIntent(activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun openProductDetails(productId: Int) {
        activity.startActivity(RewardHowToActivity.createIntent(activity, productId))
    }

    override fun openHelpCentre() {
        activity.startActivity(OnboardingWelcomeActivity.createIntent(activity))
    }

    override fun openCookiePolicy() {
        activity.startActivity(
            WebOAuthLauncherActivity.createIntent(
                activity,
                WebOAuthLauncherActivity.IntentType.SIGN_OUT
            )
        )
    }

    /**
     * The credentials may be null and are passed unchanged to WelcomeActivity. The stack is
     * cleared as in clearStackIfNeeded, and the flags also clear the target task.
     */
    override fun openWebOAuth(webOAuthCredentials: WebOAuthCredentials?) {
        clearStackIfNeeded(activity)
        activity.startActivity(
            WelcomeActivity.createIntentWithCredentials(activity, webOAuthCredentials)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun openRewards(rewardNavigator: RewardNavigator) {
        rewardNavigator.navigateToRewards(activity, this)
    }

    /**
     * Passes the app link first and the web link second to the delegated viewUrl. Both are
     * converted with toString().
     */
    override fun openMapLinks(mapLinks: MapNavigationLinks) {
        viewUrl(
            mapLinks.appIntentLink.toString(),
            mapLinks.webIntentLink.toString()
        )
    }

    /**
     * Opens MainActivity on the "COMPARE" screen. "PRODUCTS" adds the extra "COMPARE SHOW
     * PRODUCTS"=true, and "PREVIOUS QUOTES" adds "COMPARE SHOW QUOTES"=true. Any other id, for
     * example "FOO", starts the same screen with no extra.
     */
    override fun openScreen(screenId: String) {
        clearStackIfNeeded(activity)
        // Same order as openScreenById and openScreenWithId: clear the stack, call logIn, then
        // start MainActivity.
        applicationRepository.logIn()
        val intent = MainActivity.newIntent(activity, "COMPARE")
        when (screenId) {
            "PRODUCTS" -> {
                intent.putExtra(
                    "COMPARE SHOW PRODUCTS",
                    true
                )
            }
            "PREVIOUS QUOTES" -> {
                intent.putExtra(
                    "COMPARE SHOW QUOTES",
                    true
                )
            }
        }
        activity.startActivity(intent)
    }

    override fun openCloseAccount() {
        with(Intent()) {
            // Opens the system location settings page.
            action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            activity.startActivity(this)
        }
    }

    override fun openProductPage(productId: Int) {
        activity.startActivity(MemberRewardActivity.createIntent(activity, productId))
    }

    override fun openHomepage() {
        activity.startActivity(FullRewardsDetailsActivity.createIntent(activity))
    }

    /**
     * Decides where startup lands. A bypass deep link is used only when the "flag_bypass" flag is
     * enabled, its "url" value is not blank, and an identity is present. Example: flag enabled
     * with a non-blank url while signed in leads to clearing the stack and opening EvnoRiaActivity
     * with that url, and afterHomeFunc is not called. If any of these fails, HOME opens and
     * afterHomeFunc then runs.
     */
    override fun homeFromStartup(afterHomeFunc: () -> Unit) {
        val bypassFlags = configurationRepository.getFeatureFlag("flag_bypass", "url", String::class)
        // takeIf yields null for a blank value or a disabled flag, so a disabled flag never
        // produces a deep link even if it carries a url.
        val deepLink: String? = bypassFlags.value.takeIf { !it.isBlank() && bypassFlags.isEnabled }
        val authentication = userSessionRepository.getIdentityBlocking()
        Timber.d("homeFromStartup. homeBypassDeepLink $deepLink, authentication: $authentication")
        if (deepLink != null && authentication != null) {
            // Only this branch clears the stack here. The HOME path clears it inside
            // openScreenWithId.
            clearStackIfNeeded(activity)
            openDeepLinkChoice(deepLink)
        } else {
            openChangeEmailOrPassword()
            afterHomeFunc()
        }
    }

    override fun openChangeEmailOrPassword() {
        // Starts MainActivity with the screen id "HOME".
        openScreenWithId("HOME")
    }

    override fun openLegalHomepage() {
        activity.startActivity(ShowcaseGaldeRelActivity.createIntent(activity))
    }

    override fun openClaimNewReward() {
        with(Intent()) {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A "package:" URI with this app's package name selects this app's details page in
            // system settings.
            data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(this)
        }
    }

    override fun exit() {
        // Finishes this activity and every activity below it with the same affinity. No new screen
        // is started.
        activity.finishAffinity()
    }

    override fun openMembershipLanding() {
        activity.startActivity(WelcomeActivity.createIntent(activity))
    }

    override fun openSupportScreen() {
        activity.startActivity(UpgradeAppActivity.createIntent(activity))
    }

    override fun close() {
        activity.finish()
    }

    override fun openVoucherClaim() {
        // Starts MagicLinkActivity in the RESET_PASSWORD flow.
        activity.startActivity(MagicLinkActivity.createIntent(activity, MagicLink.Flow.RESET_PASSWORD))
    }

    /**
     * Not part of CoreNavigator. Hands the raw deep-link string to EvnoRiaActivity.
     * homeFromStartup uses it.
     */
    fun openDeepLinkChoice(deeplink: String) {
        activity.startActivity(EvnoRiaActivity.createIntent(activity, deeplink))
    }

    override fun openRewardsHighlights() {
        activity.startActivity(NonMemberRewardActivity.createIntent(activity))
    }

    override fun openRewardCustomer(rewardNavigator: RewardNavigator) {
        rewardNavigator.navigateToRewardsMember(activity, this)
    }

    override fun openWebLinkType(webLinkType: CoreNavigator.WebLinkType) {
        // Resolved by the lazily created link router without a mask code.
        linkRouter.openWebLink(webLinkType)
    }

    /**
     * The post-sign-in screen is started before the affinity stack is finished, so the new
     * activity is launched while the current one is still valid.
     */
    override fun handlePostSignIn(postSignInStatus: MembershipStatus) {
        activity.startActivity(PostSignInActivity.createIntent(activity, postSignInStatus))
        ActivityCompat.finishAffinity(activity)
    }

    override fun launchFaqAnswerActivity(faqAnswerInfo: FaqAnswerInfo, isSecurityEnabled: Boolean) {
        activity.startActivity(
            FaqAnswerActivity.createIntent(activity, faqAnswerInfo, isSecurityEnabled)
        )
    }

    override fun openMainScreen() {
        // Availability is checked before createIntent is called. When the external app is missing,
        // a short Toast is shown instead and nothing is started.
        if (externalAppDetector.isAvailable()) {
            activity.startActivity(externalAppDetector.createIntent())
        } else {
            Toast.makeText(activity, R.string.external_app_not_available, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same steps as openScreen, on the "REWARDS" screen. "MOVIES" adds "REWARDS SHOW MOVIES"=true,
     * "MEALS" adds "REWARDS SHOW MEALS"=true, and any other id adds no extra.
     */
    override fun openScreenById(screenIdString: String) {
        clearStackIfNeeded(activity)
        applicationRepository.logIn()
        val intent = MainActivity.newIntent(activity, screen = "REWARDS")
        when (screenIdString) {
            "MOVIES" -> {
                intent.putExtra(
                    "REWARDS SHOW MOVIES",
                    true
                )
            }
            "MEALS" -> {
                intent.putExtra(
                    "REWARDS SHOW MEALS",
                    true
                )
            }
        }
        activity.startActivity(intent)
    }

    override fun openMagicLink(magicLinkToken: String) {
        // Passes the token to MagicLinkActivity.
        activity.startActivity(MagicLinkActivity.createIntentWithToken(activity, magicLinkToken))
    }

    override fun openWebLink(webLinkType: CoreNavigator.WebLinkType, maskCode: String?) {
        // The mask code, when non-null, is used as a format argument of the link's string
        // resource. The result is opened in the delegated web view.
        linkRouter.openWebLinkExternal(webLinkType, maskCode)
    }

    override fun openPageType(type: PartnerCategory) {
        // Starts RestrictedAreaGateActivity for the given category.
        activity.startActivity(RestrictedAreaGateActivity.newIntent(activity, type))
    }

    override fun openAppStore() {
        // Starts MagicLinkActivity in the CREATE_ACCOUNT flow.
        activity.startActivity(
            MagicLinkActivity.createIntent(
                activity,
                MagicLink.Flow.CREATE_ACCOUNT
            )
        )
    }

    override fun openSsoWebLink(webLinkType: CoreNavigator.WebLinkType, maskCode: String?) {
        // Same resolution as openWebLink, but the link is opened through the delegated custom-tab
        // OAuth path.
        linkRouter.openWebLinkInApp(webLinkType, maskCode)
    }

    override fun openSettings() {
        // Starts the settings navigation graph with settingsSection as the host id and no
        // arguments.
        startNavGraph(navGraphId = R.navigation.navgraph_settings, R.id.settingsSection, null)
    }

    /**
     * With killAppProcess, ProcessPhoenix.triggerRebirth starts StartupActivity in a new process
     * and ends the current one. Without it, the same process starts StartupActivity in a newly
     * cleared task.
     */
    override fun restartApp(killAppProcess: Boolean) {
        val intent = Intent(activity, StartupActivity::class.java)
        if (killAppProcess) {
            ProcessPhoenix.triggerRebirth(activity, intent)
        } else {
            activity.startActivity(
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    /**
     * Goes to the same "ACCOUNT" screen as openAccount.
     */
    override fun openNotifications() {
        openScreenWithId("ACCOUNT")
    }

    override fun openAccount() {
        openScreenWithId("ACCOUNT")
    }

    /**
     * The id is passed to MainActivity unchanged, with no extras added.
     */
    override fun openScreenWithId(screenIdString: String) {
        clearStackIfNeeded(activity)
        applicationRepository.logIn()
        activity.startActivity(MainActivity.newIntent(activity, screenIdString))
    }

    override fun openLanding() {
        // Moves the whole task to the background even when this activity is not its root. No
        // activity is finished.
        activity.moveTaskToBack(true)
    }

    override fun showLocationDisabledError() {
        // Short Toast asking the user to enable location. No navigation happens.
        Toast.makeText(activity, R.string.enable_your_location, Toast.LENGTH_SHORT).show()
    }

    override fun showGenericError() {
        // Short Toast with the generic error message. No navigation happens.
        Toast.makeText(activity, R.string.generic_error_message, Toast.LENGTH_SHORT).show()
    }
}
