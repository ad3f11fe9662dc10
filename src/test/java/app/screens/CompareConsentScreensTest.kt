package app.screens

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.clickShowing
import app.composeNodes
import app.composeOnThisTestsFrames
import app.configurationLoaded
import app.laidOut
import app.until
import com.jakewharton.processphoenix.ProcessPhoenix
import app.texts
import app.base.BaseApplication
import app.config.ResourceIdsPrimary
import app.di.factories3.CompareUiContract
import app.di.factories3.HomeUiContract
import app.di12.HomeProductGridWidget
import app.home2.HomeCardProvider
import app.viewmodel2.PreviousQuotesListWidget
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.core.feature.tracking.ui.TrackingConsentFragment
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import resources.ids.IntegerIds
import resources.ids.ViewIds
import standin.accounts.AccountDetails
import standin.feedback.Feedback
import statusbar.StatusBarColor
import theme.MeerkatAppTheme

/** The consent and compare screens as the program opens them on the Application's graph, start-up marked complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class CompareConsentScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Frames come only as the clock moves, and Compose draws on this test's frames; start-up marks itself complete before these screens open. */
    @Before
    fun startUpComplete() {
        composeOnThisTestsFrames()
        idle()
        app.lazyAppStateStore.get().markComplete()
    }

    private fun shown(activity: NavGraphActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.primaryNavigationFragment

    /** The privacy settings, as the navigator's openSettings starts them: the settings graph in NavGraphActivity; on resume it builds its settings from the stored consent. */
    @Test
    fun privacySettings() {
        val intent = NavGraphActivity.createIntent(app, R.navigation.navgraph_settings, R.id.settingsSection, null)
        val activity = Robolectric.buildActivity(NavGraphActivity::class.java, intent).setup().get()
        until { "Marketing title" in texts(laidOut(activity.window.decorView)) }
        val texts = texts(activity.window.decorView)
        println("Privacy settings: ${shown(activity)?.javaClass?.simpleName} $texts")
        assertTrue(shown(activity) is TrackingConsentFragment)
        assertTrue("Accept all" in texts && "Save" in texts)
        assertTrue("Strictly necessary title" in texts && "Marketing title" in texts)
    }

    /** The privacy settings on the loaded remote configuration (which dates the stored consent), as start-up leaves it. */
    private fun openPrivacySettings(): NavGraphActivity {
        configurationLoaded(app as MeerkatMoviesApplication)
        val intent = NavGraphActivity.createIntent(app, R.navigation.navgraph_settings, R.id.settingsSection, null)
        return Robolectric.buildActivity(NavGraphActivity::class.java, intent).setup().get()
            .also { until { "Marketing title" in texts(laidOut(it.window.decorView)) } }
    }

    /** What the consent screen stores when a user confirms (as AppStartTest's users have it). */
    private fun consentConfirmed() =
        app.getSharedPreferences("user-preferences", 0).edit().putString("TRACKING_CONSENT_STATE", """{"version":0,"expiryDate":"01/01/2099"}""").commit()

    /** A user who has confirmed consent opens the privacy settings and presses Continue, changing nothing: the view model finds nothing to save and closes the screen. */
    @Test
    fun privacySettingsContinue() {
        consentConfirmed()
        val activity = openPrivacySettings()
        val texts = texts(activity.window.decorView)
        println("Privacy settings (consent confirmed): $texts")
        assertTrue("Continue" in texts && "Accept all" !in texts)
        clickShowing(activity.window.decorView, "Save") // Continue, whose spoken label is save_button_label
        assertTrue("Continue closes the settings", until { activity.isFinishing })
    }

    /** The same user turns Marketing on first: Continue asks before the changed choice is saved (the restart dialog), the screen stays; the dialog's Continue saves it and restarts the process. */
    @Test
    fun privacySettingsContinueChanged() {
        consentConfirmed()
        val activity = openPrivacySettings()
        clickShowing(activity.window.decorView, "Marketing title")
        clickShowing(activity.window.decorView, "Save")
        until { ShadowDialog.getLatestDialog() != null }
        val dialog = texts(laidOut(ShadowDialog.getLatestDialog().window!!.decorView))
        println("Privacy settings changed, Continue: $dialog")
        assertTrue("The app restarts to apply your choices." in dialog && !activity.isFinishing)
        clickShowing(ShadowDialog.getLatestDialog().window!!.decorView, "Continue")
        until { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue("MARKETING" in app.getSharedPreferences("user-preferences", 0).getString("OUTSTANDING_CONSENT", "")!!)
        assertEquals(ProcessPhoenix::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /** A user who has not confirmed consent turns Marketing on and presses Save: the view model stores the choice (Marketing granted, consent confirmed) and restarts the app at start-up. */
    @Test
    fun privacySettingsSave() {
        val activity = openPrivacySettings()
        clickShowing(activity.window.decorView, "Marketing title")
        clickShowing(activity.window.decorView, "Save")
        until { shadowOf(app).peekNextStartedActivity() != null }
        val stored = app.getSharedPreferences("user-preferences", 0)
        val next = shadowOf(app).nextStartedActivity
        println("Privacy settings saved: ${stored.all} -> ${next?.component?.className}")
        assertEquals(StartupActivity::class.java.name, next?.component?.className)
        assertTrue(stored.getString("TRACKING_CONSENT_STATE", null) != null && "MARKETING" in stored.getString("OUTSTANDING_CONSENT", "")!!)
        val restarted = AppStartTest().routeFromStart()
        assertEquals("the saved consent holds at the restart", OnboardingWelcomeActivity::class.java.name, restarted.component?.className)
    }

    /** A stored consent past its expiry date: start-up asks again (the consent screen, as for a user who never confirmed). */
    @Test
    fun expiredConsentIsAskedAgain() {
        app.getSharedPreferences("user-preferences", 0).edit().putString("TRACKING_CONSENT_STATE", """{"version":0,"expiryDate":"01/01/2020"}""").commit()
        val next = AppStartTest().routeFromStart()
        println("expired consent -> ${next.component?.className}")
        assertEquals(NavGraphActivity::class.java.name, next.component?.className)
    }

    /** The feedback form and its sent page, as the Account tab's navigator opens them (the account graph at its help and profile starts). */
    @Test
    fun feedbackScreens() {
        fun shows(start: Int, text: String) = Robolectric.buildActivity(NavGraphActivity::class.java, NavGraphActivity.createIntent(app, IntegerIds.account_graph, start, null))
            .setup().get().let { until { text in texts(laidOut(it.window.decorView)) }; texts(it.window.decorView) }
        val form = shows(ViewIds.nav_help_graph, "Tell us what you think of the app.")
        val sent = shows(ViewIds.nav_profile_graph, "Thank you for your feedback.")
        println("Feedback: $form; sent: $sent")
        assertTrue("Tell us what you think of the app." in form && "Thank you for your feedback." in sent)
    }

    /**
     * A signed-in member types feedback into the form and submits it: the feedback service records it under the form's
     * collector and the sent page opens; with that collector closed the service refuses it and the form shows the error.
     */
    @Test
    fun feedbackIsSentOrItsRefusalShown() {
        AppStartTest().signIn("member-39", "fay@example.com", AccountDetails.Person("Fay", "Back", java.time.LocalDate.of(1990, 1, 1)))
        fun submitted(text: String): FragmentActivity {
            val form = Robolectric.buildActivity(NavGraphActivity::class.java, NavGraphActivity.createIntent(app, IntegerIds.account_graph, ViewIds.nav_help_graph, null)).setup().get()
            until { "Tell us what you think of the app." in texts(laidOut(form.window.decorView)) }
            composeNodes(form.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            clickShowing(form.window.decorView, "Submit")
            return form
        }
        Feedback.open("0TEXJ00", setOf("1u2zd"))
        val form = submitted("More films, please.")
        until { shadowOf(form).peekNextStartedActivity() != null }
        val sent = Robolectric.buildActivity(NavGraphActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        until { "Thank you for your feedback." in texts(laidOut(sent.window.decorView)) }
        println("Feedback recorded: ${Feedback.responses}")
        assertTrue(Feedback.Response("0TEXJ00", 1, mapOf("1u2zd" to "More films, please.")) in Feedback.responses)
        assertTrue("Thank you for your feedback." in texts(sent.window.decorView))

        Feedback.close("0TEXJ00")
        val refused = submitted("Fewer adverts.")
        until { ShadowDialog.getLatestDialog() != null }
        val dialog = texts(laidOut(ShadowDialog.getLatestDialog().window!!.decorView))
        println("Feedback refused: $dialog")
        assertTrue(app.getString(ResourceIdsPrimary.genericErrorMessage) in dialog && shadowOf(refused).nextStartedActivity == null)
        assertTrue(Feedback.responses.none { "Fewer adverts." in it.answers.values })
    }

    /** Shows a screen entry as its host screen does (in the app's theme) and waits until its first load shows [loaded], else a second. */
    private fun showIn(activity: FragmentActivity, vararg loaded: String, content: @androidx.compose.runtime.Composable () -> Unit): List<String> {
        activity.setContent { MeerkatAppTheme(statusBarColor = StatusBarColor.ThemeColor) { content() } }
        var steps = 0
        until { if (loaded.isEmpty()) ++steps >= 10 else texts(laidOut(activity.window.decorView)).containsAll(loaded.toList()) }
        return texts(laidOut(activity.window.decorView))
    }

    /** The home's product grid, as the home's contract builds it: its first load falls back to the built-in product feed. */
    @Test
    fun productGrid() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val grid = HomeUiContract().screenEntries(activity, "HOME").first()
        assertTrue(grid is HomeProductGridWidget)
        val texts = showIn(activity, "Car", "Travel") { grid.show(Modifier) {} }
        println("Product grid: $texts")
        assertTrue("Car" in texts && "Travel" in texts)
    }

    /** The Compare tab's product list, as the compare contract builds it: the same fallback feed, as a list. */
    @Test
    fun productList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = CompareUiContract().featureEntries(activity).single()
        val texts = showIn(activity, "Car", "Travel") { list.show(Modifier) }
        println("Product list (${list.label}): $texts")
        assertTrue("Car" in texts && "Travel" in texts)
    }

    /** The Compare tab's previous-quotes page, as the home contract's entry builds it (its view model asked under `QuotesViewModel`): a guest is asked to sign in. */
    @Test
    fun previousQuotesList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = HomeCardProvider().featureEntries(activity).single()
        assertTrue(list is PreviousQuotesListWidget)
        val texts = showIn(activity, "Guest message") { list.show(Modifier) }
        println("Previous quotes (${list.label}): $texts")
        assertTrue("Guest message" in texts && "Guest primary button" in texts)
    }
}
