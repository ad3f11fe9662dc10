package app.screens

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.webkit.WebView
import app.AppStartTest
import app.clickShowing
import app.configurationLoaded
import com.talmetec.cinema.MeerkatMoviesApplication
import app.faq.model.Faq
import app.faq.model.FaqAnswerInfo
import com.talmetec.core.ui.feature.evnoria.ui.EvnoRiaActivity
import com.talmetec.core.ui.feature.faq.ui.FaqAnswerActivity
import com.talmetec.core.ui.feature.web.ui.WebLauncherActivity
import com.talmetec.core.ui.feature.web.ui.WebPageActivity
import com.talmetec.core.ui.showcase.galderel.ShowcaseGaldeRelActivity
import app.composeOnThisTestsFrames
import app.until
import app.texts
import app.base.BaseApplication
import app.config.ResourceIdsPrimary
import app.model.category.PartnerCategory
import com.talmetec.account.feature.about.AboutActivity
import com.talmetec.account.feature.licences.LicencesActivity
import com.talmetec.core.domain.models.MagicLink
import com.talmetec.core.feature.onboarding.locationpermission.ui.BelbeNoActivity
import com.talmetec.core.feature.onboarding.notificationpermission.ui.OnboardingNotificationsActivity
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity
import com.talmetec.core.feature.upgrade.ui.UpgradeAppActivity
import com.talmetec.core.feature.welcome.WelcomeActivity
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import app.account.view.SendLinkFragment
import com.talmetec.core.ui.feature.weboauth.WebOAuthLauncherActivity
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import resources.ids.IntegerIds
import resources.ids.ViewIds
import app.config.ViewIds as HostIds

/** Onboarding, upgrade, web sign-in, gate, magic link and account screens, opened on the Application's graph after start-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class CoreScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** Frames come only as the clock moves (the sign-in launcher's endless animation would otherwise keep idle() drawing for ever); Compose draws on this test's frames. */
    @Before
    fun framesAsTheClockMoves() {
        composeOnThisTestsFrames()
    }

    /** Opens the screen after start-up and waits until it shows [loaded] (what it loads on its io threads; left unawaited, that lands in the next case's start), else a second. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent, loaded: String? = null): T {
        app.lazyAppStateStore.get().markComplete()
        return Robolectric.buildActivity(type, intent).setup().get().also {
            var steps = 0
            until { if (loaded == null) ++steps >= 10 else loaded in texts(it.window.decorView) }
            println("${type.simpleName}: ${texts(it.window.decorView)}")
            if (loaded != null) assertTrue(loaded in texts(it.window.decorView))
        }
    }

    private fun shows(activity: Activity) {
        assertFalse(activity.isFinishing)
        assertTrue(texts(activity.window.decorView).isNotEmpty())
    }

    /** The account graph's start points, as AccountNavigatorImpl opens them. */
    private fun accountGraph(start: Int): String? {
        val host = open(NavGraphActivity::class.java, NavGraphActivity.createIntent(app, IntegerIds.account_graph, start, null))
        val fragment = ((host as FragmentActivity).supportFragmentManager.findFragmentById(HostIds.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        println("  shows ${fragment?.javaClass?.simpleName}")
        return fragment?.javaClass?.simpleName
    }

    @Test
    fun onboardingWelcomeShowsItsContent() = shows(open(OnboardingWelcomeActivity::class.java, OnboardingWelcomeActivity.createIntent(app)))

    /** A new user's Next on the onboarding welcome opens the Welcome screen (the navigator's local sign-out), with its sign-in, create-account and guest choices. */
    @Test
    fun onboardingWelcomeNextOpensTheWelcomeScreen() {
        val screen = open(OnboardingWelcomeActivity::class.java, OnboardingWelcomeActivity.createIntent(app))
        clickShowing(screen.window.decorView, "Next")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
        val welcome = open(WelcomeActivity::class.java, next!!, app.getString(resources.R.string.sign_in))
        assertTrue(texts(welcome.window.decorView).containsAll(listOf(resources.R.string.create_account, resources.R.string.continue_as_guest).map(app::getString)))
    }

    @Test
    fun onboardingPermissionScreensShowTheirContent() {
        shows(open(OnboardingNotificationsActivity::class.java, OnboardingNotificationsActivity.createIntent(app)))
        shows(open(BelbeNoActivity::class.java, BelbeNoActivity.createIntent(app)))
    }

    /** The app's resume check (StartupActivityDelegate): a screen restored before start-up completed, as after the process died, closes and starts over from the launcher. */
    @Test
    fun screenResumedBeforeStartupStartsOverFromTheLauncher() {
        val screen = Robolectric.buildActivity(UpgradeAppActivity::class.java, UpgradeAppActivity.createIntent(app)).setup().get()
        val started = shadowOf(screen).nextStartedActivity
        println("UpgradeAppActivity before start-up: finishing ${screen.isFinishing}, starts $started")
        assertTrue(screen.isFinishing)
        assertEquals(StartupActivity::class.java.name, started?.component?.className)
        assertTrue(started!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun forceUpgradeShowsItsContent() = shows(open(UpgradeAppActivity::class.java, UpgradeAppActivity.createIntent(app)))

    @Test
    fun aboutAndLicencesShowTheirContent() {
        shows(open(AboutActivity::class.java, AboutActivity.Launcher.createIntent(app)))
        shows(open(LicencesActivity::class.java, LicencesActivity.createIntent(app), "Dagger"))
    }

    @Test
    fun accountGraphShowsPushSettingsAndFeedbackSent() {
        assertEquals("PushNotificationsFragment", accountGraph(ViewIds.nav_account_graph))
        assertEquals("FeedbackSubmittedFragment", accountGraph(ViewIds.nav_profile_graph))
    }

    @Test
    fun accountGraphShowsFeedbackForm() = assertEquals("FeedbackFragment", accountGraph(ViewIds.nav_help_graph))

    /** The sign-in launcher animates while it waits, without end. */
    @Test
    fun webSignInShowsItsLoadingStateAndStartsTheSignIn() {
        app.lazyAppStateStore.get().markComplete()
        val intent = WebOAuthLauncherActivity.createIntent(app, WebOAuthLauncherActivity.IntentType.SIGN_IN)
        val screen = Robolectric.buildActivity(WebOAuthLauncherActivity::class.java, intent).setup().get()
        assertFalse(screen.isFinishing)
        var started: Intent? = null
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            started = shadowOf(screen).nextStartedActivity ?: continue
            break
        }
        println("WebOAuthLauncherActivity: ${texts(screen.window.decorView)}, starts $started")
        assertTrue(texts(screen.window.decorView).contains("Loading"))
        assertTrue(secured(screen))
        assertNotNull(started)
    }

    @Test
    fun restrictedAreaGateShowsItsContent() =
        shows(open(RestrictedAreaGateActivity::class.java, RestrictedAreaGateActivity.newIntent(app, PartnerCategory.Movies), app.getString(ResourceIdsPrimary.moviesTitle)))

    @Test
    fun signInWelcomeShowsItsContent() = shows(open(WelcomeActivity::class.java, WelcomeActivity.createIntent(app)))

    /** The screen guard (ScreenSecurityPolicy, run by the start-up delegate) keeps the e-mail link screen out of screenshots. */
    @Test
    fun magicLinkOpensSecured() {
        val screen = open(MagicLinkActivity::class.java, MagicLinkActivity.createIntent(app, MagicLink.Flow.CREATE_ACCOUNT), app.getString(core.R.string.magic_link_send_login_button))
        assertFalse(screen.isFinishing)
        assertTrue(secured(screen))
    }

    private fun secured(activity: Activity) = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    // ---- E-mail link (g12-rewards): the first step of the create-account flow, once the coordinator's state
    // (on the I/O scheduler) reaches the screen: the create-account form, whose log-in row shows only in that state (with no e-mail yet, "continue").
    private fun shownText(view: View, text: String): Boolean = when (view) {
        is ComposeView -> view.isShown && text in texts(view)
        is ViewGroup -> (0 until view.childCount).any { shownText(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun magicLinkShowsItsSendLinkStep() {
        val screen = open(MagicLinkActivity::class.java, MagicLinkActivity.createIntent(app, MagicLink.Flow.CREATE_ACCOUNT))
        until { shownText(screen.window.decorView, "Magic link send login label") && shownText(screen.window.decorView, "Magic link send button continue") }
        println("MagicLinkActivity (send link): ${texts(screen.window.decorView)}")
        assertTrue(screen.supportFragmentManager.fragments.single() is SendLinkFragment)
        assertTrue(shownText(screen.window.decorView, "Magic link send login label"))
        assertTrue(shownText(screen.window.decorView, "Magic link send button continue"))
    }

    // ---- Screens the navigator opens (ActivityNavigator): the interstitial (start-up's Home with the bypass link flag and a
    // signed-in user, homeFromStartup), the push consent showcase (its deep link), an FAQ answer (a music event's FAQ
    // section, launchFaqAnswerActivity) and the web launcher with its page (the Account tab's Help centre row).

    @Test
    fun deepLinkChoiceInterstitialShowsItsChoices() =
        assertTrue(texts(open(EvnoRiaActivity::class.java, EvnoRiaActivity.createIntent(app, "sampleapp://events/7")).window.decorView).containsAll(listOf("Go to music", "Go to home")))

    /** The push consent link (`sampleapp://push-notification-find-out-more`) goes through start-up to the contracts' PUSH_CONSENT route, openLegalHomepage. */
    @Test
    fun pushConsentShowcaseShowsItsPhoneAndChoices() {
        val screen = open(ShowcaseGaldeRelActivity::class.java, ShowcaseGaldeRelActivity.createIntent(app))
        assertFalse(screen.isFinishing)
        assertTrue(listOf("phone", "showcaseCommon").all { screen.findViewById<View>(screen.resources.getIdentifier(it, "id", screen.packageName)).isShown })
    }

    // Opening the showcase while notifications are off is no Allow.
    @Test
    fun pushConsentShowcaseReportsNoAllowWhileNotificationsAreOff() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ShadowLog.clear()
        open(ShowcaseGaldeRelActivity::class.java, ShowcaseGaldeRelActivity.createIntent(app))
        assertFalse(ShadowLog.getLogsForTag("Tealium").any { "Notifications_Allow" in it.msg })
    }

    @Test
    fun faqAnswerShowsTheQuestionAndItsAnswer() {
        val faq = Faq("Can I bring a friend?", "Yes, one guest per ticket.")
        val texts = texts(open(FaqAnswerActivity::class.java, FaqAnswerActivity.createIntent(app, FaqAnswerInfo("Event FAQs", faq, "event", "music", false), false)).window.decorView)
        assertTrue(texts.containsAll(listOf(faq.question, faq.answer)))
    }

    @Test
    fun webLauncherOpensThePageThatShowsItsUrl() {
        val url = "https://help.sampleapp.example/centre"
        configurationLoaded(app as MeerkatMoviesApplication) // the page's screen guard reads the remote configuration, as start-up leaves it
        val launcher = open(WebLauncherActivity::class.java, WebLauncherActivity.getCallingIntent(app, url, false))
        val page = shadowOf(launcher).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, page?.component?.className)
        assertTrue(launcher.isFinishing)
        val screen = open(WebPageActivity::class.java, page!!)
        fun webViews(view: View): List<WebView> = if (view is WebView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList()
        println("WebPageActivity loads: ${webViews(screen.window.decorView).map { shadowOf(it).lastLoadedUrl }}")
        assertEquals(url, shadowOf(webViews(screen.window.decorView).single()).lastLoadedUrl)
    }
}
