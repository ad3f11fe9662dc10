package app.screens

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.account.Environment as SessionEnvironment
import app.account.SessionConfig
import app.session4.UserSession
import app.clickShowing
import app.composeNodes
import app.composeOnThisTestsFrames
import app.configurationLoaded
import app.followed
import app.laidOut
import app.typeInto
import app.account.view.SendLinkFragment
import app.di.injection.SetPasswordFragment
import account.magiclink.name.SetFullNameFragment
import app.dob.SetDobFragment
import magiclink.sent.LinkWasSentFragment
import app.magiclink3.FlowCompletedFragment
import app.injection.fields.LinkWasLostFragment
import app.ui.injection.LinkExpiredFragment
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import com.talmetec.core.feature.onboarding.locationpermission.ui.BelbeNoActivity
import com.google.android.material.datepicker.MaterialDatePicker
import standin.openid.OpenIdProvider
import app.texts
import app.until
import app.base.BaseApplication
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.core.ui.feature.weboauth.WebOAuthLauncherActivity
import com.talmetec.core.feature.welcome.WelcomeActivity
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
import java.time.Duration
import resources.R
import standin.accounts.AccountDetails
import standin.content.ProductFeed
import standin.products.ProductOverview
import standin.rewards.RewardsGateway

/** MainActivity as the program opens it once start-up is complete, on a tab of its bar (README: which tabs still wait). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MainTabsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** What is thrown on the main thread (the Application's handler prints it; a device would crash). */
    private val thrownOnMain = mutableListOf<Throwable>()

    /** Frames come only as the clock moves (the web sign-out launcher's endless animation would otherwise keep idle() drawing for ever); Compose draws on this test's frames. */
    @Before
    fun recordMainThreadErrors() {
        composeOnThisTestsFrames()
        val printing = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (thread == Looper.getMainLooper().thread) thrownOnMain += error
            printing?.uncaughtException(thread, error)
        }
    }

    /** MainActivity as start-up opens it (start-up marked complete), on the screen id that the program passes. */
    private fun open(screen: String): MainActivity {
        configurationLoaded(app as MeerkatMoviesApplication)
        app.lazyAppStateStore.get().markComplete()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, screen)).setup().get()
            .also { settle() }
    }

    /** Draws the frames of the next 100 ms (the clock moves; frames are paused otherwise). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.hostNavFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun report(name: String, activity: MainActivity): Fragment? = shown(activity).also {
        println("$name: ${it?.javaClass?.simpleName} ${texts(activity.window.decorView)}")
    }

    /** The Account tab as the program opens it (its screen id): the bar shows the four tabs and the tab shows the account screen. */
    @Test
    fun accountTabShowsTheAccountScreen() {
        val activity = open("ACCOUNT")
        until { texts(activity.window.decorView).containsAll(listOf("Account title", "Sign in")) }
        assertEquals("AccountFragment", report("Account", activity)?.javaClass?.simpleName)
        val texts = texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Home tab", "Compare title tab", "Rewards tab", "Account tab", "Account title", "Sign in")))
    }

    /** Clicks the bar's tab whose icon carries "[name] tab": the click action is on the icon's nearest clickable ancestor. */
    private fun click(activity: MainActivity, name: String): MainActivity {
        clickShowing(activity.window.decorView, "$name tab")
        return activity
    }

    /** Asserts the screen shown under the bar (its fragment) and some of its texts, with the bar's four tabs. */
    private fun assertShows(activity: MainActivity, name: String, fragment: String, vararg texts: String) {
        until { texts(activity.window.decorView).containsAll(texts.toList()) }
        assertEquals(fragment, report(name, activity)?.javaClass?.simpleName)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("Home tab", "Compare title tab", "Rewards tab", "Account tab") + texts))
    }

    /** Home opens with its widgets (the rewards carousel once loaded), nothing thrown on the main thread; the Home tab returns to it from another tab. */
    @Test
    fun homeTab() {
        val activity = open("HOME")
        assertShows(activity, "Home", "HomeFragment", "Rewards carousel greeting", "Product grid title", "Car", "See all")
        assertEquals(emptyList<Throwable>(), thrownOnMain)
        assertShows(click(click(activity, "Account"), "Home"), "Home (clicked)", "HomeFragment", "Rewards carousel greeting", "Product grid title", "See all")
    }

    /** A signed-in member with one stored quote: Home's previous-quotes widget shows it, read from the product overview (stand-in);
     *  the cross-sell shows the published product feed's products (stand-in), the car's (the last quote's kind) left out. */
    @Test
    fun homeShowsTheMembersPreviousQuote() {
        AppStartTest().signIn("member-2", "grace@example.com", AccountDetails.Person("Grace", "Hopper", java.time.LocalDate.of(1990, 1, 1)))
        ProductOverview.store("member-2", ProductOverview.Quote("car-insurance", "Valid", "321.09", "ford", "ab12cde", java.time.LocalDate.now().minusDays(3)))
        ProductFeed.publish(*listOf("car", "home", "travel", "broadband").map { ProductFeed.Product(it, "Compare $it", null, "https://journeys.example/$it") }.toTypedArray())
        try {
            val activity = open("HOME")
            assertShows(activity, "Home (signed in)", "HomeFragment", "Account previous quote title", "Car label", "Ford • AB12CDE", "£321.09 Price suffix",
                "Cross sell header", "Compare home", "Product home", "Compare travel", "Product travel", "Compare broadband", "Product broadband")
        } finally { ProductFeed.publish() }
    }

    /** A signed-in member with one stored quote: the Compare tab's second page lists it (the product overview's, stand-in). */
    @Test
    fun compareTabShowsTheMembersPreviousQuotes() {
        AppStartTest().signIn("member-3", "ada@example.com", AccountDetails.Person("Ada", "Lovelace", java.time.LocalDate.of(1990, 1, 1)))
        ProductOverview.store("member-3", ProductOverview.Quote("car-insurance", "Valid", "123.45", "ford", "cd34efg", java.time.LocalDate.now().minusDays(2)))
        val activity = click(open("HOME"), "Compare title")
        until { texts(activity.window.decorView).contains("Auto sign out tab") }
        clickShowing(activity.window.decorView, "Auto sign out tab")
        val quote = listOf("Car label", "Ford • CD34EFG", "£123.45 Price suffix")
        until { texts(laidOut(activity.window.decorView)).containsAll(quote) }
        assertShows(activity, "Compare, previous quotes", "CompareHomeFragment", *quote.toTypedArray())
        assertEquals(emptyList<Throwable>(), thrownOnMain)
    }

    /** A signed-in member taps the Rewards tab's Meals card: the meals home opens inside the tab, on its dine-out and pizza-delivery pages. */
    @Test
    fun rewardsTabMealsCardOpensTheMealsHome() {
        AppStartTest().signIn("member-4", "meg@example.com", AccountDetails.Person("Meg", "Member", java.time.LocalDate.of(1990, 1, 1)))
        val activity = click(open("HOME"), "Rewards")
        until { texts(laidOut(activity.window.decorView)).contains("Rewards card first title") }
        report("Rewards (member)", activity)
        clickShowing(activity.window.decorView, "Rewards card first title")
        until { texts(laidOut(activity.window.decorView)).contains("Dine out tab title") }
        assertShows(activity, "Rewards, Meals card", "MealsHomeFragmentNew", "Dine out tab title", "Pizza delivery tab title")
        assertEquals(emptyList<Throwable>(), thrownOnMain)
    }

    /** The Compare tab shows the compare home. */
    @Test
    fun compareTab() = assertShows(click(open("HOME"), "Compare title"), "Compare", "CompareHomeFragment", "Compare title")

    /** The Rewards tab shows the guest launchpad (its cards read the remote configuration loaded above). */
    @Test
    fun rewardsTab() = assertShows(click(open("HOME"), "Rewards"), "Rewards", "RewardsHomeFragment", "Guest title", "View full details")

    /** The Account tab shows the account screen. */
    @Test
    fun accountTabClicked() = assertShows(click(open("HOME"), "Account"), "Account (clicked)", "AccountFragment", "Account title", "Sign in")

    // ---- Account tab jobs, as the program joins them: sign-out (the row, its dialog, the web sign-out), the
    // rows' screens, and the e-mail link (asked for, e-mailed by the OpenID stand-in, opened, verified, a reset completed) ----

    /**
     * A signed-in member's Account tab: its sign-out row asks, the dialog's confirm opens the web sign-out, which ends the session on this device and opens the
     * provider's end-session page; the provider ends the session it issued and redirects to the app, which lands on the Welcome screen signed out.
     */
    @Test
    fun signOutFromTheAccountTab() {
        AppStartTest().signIn("member-3", "ada@example.com", AccountDetails.Person("Ada", "Lovelace", java.time.LocalDate.of(1990, 1, 1)))
        val activity = open("ACCOUNT")
        assertShows(activity, "Account (signed in)", "AccountFragment", "ada@example.com", "Sign out")
        clickShowing(activity.window.decorView, "Sign out")
        val dialog = ShadowDialog.getLatestDialog()
        println("Sign-out dialog: ${texts(dialog.window!!.decorView)}")
        clickShowing(dialog.window!!.decorView, "Sign out dialog confirm")
        val page = webPage(shadowOf(activity).nextStartedActivity)
        val stored = storedSession()
        println("Web sign-out: opens ${page?.component?.shortClassName} ${page?.getStringExtra("nonAuthenticatedUrl")?.substringBefore('?')}, stored session: $stored")
        fun endSession() = (java.net.URL(page!!.getStringExtra("nonAuthenticatedUrl")).openConnection() as java.net.HttpURLConnection)
            .run { instanceFollowRedirects = false; responseCode to getHeaderField("Location") }
        val (code, redirect) = endSession()
        assertEquals(302, code)
        assertEquals(400, endSession().first)
        assertEquals(WelcomeActivity::class.java.name, followed(app, Uri.parse(redirect)).component?.className)
        assertTrue(stored.exceptionOrNull() is auth.errors.AuthException.MissingIdentityException)
    }

    /** The page that the web sign-in or sign-out launcher, started by [launch], opens (or null). */
    private fun webPage(launch: Intent): Intent? {
        assertEquals(WebOAuthLauncherActivity::class.java.name, launch.component?.className)
        val controller = Robolectric.buildActivity(WebOAuthLauncherActivity::class.java, launch).setup()
        var page: Intent? = null
        repeat(100) { if (page == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); page = shadowOf(controller.get()).nextStartedActivity } }
        controller.pause().stop().destroy() // the launcher animates while it waits, without end
        settle()
        return page
    }

    /** The session that the app's session library holds on this device. */
    private fun storedSession() = kotlinx.coroutines.runBlocking {
        UserSession.UserSessionFactory(app, SessionConfig("sign-in", "installation", "", "", "", "", SessionEnvironment.Development, Duration.ofSeconds(30), "test")).create().fetchSession()
    }

    /**
     * A member signs in on the web sign-in (the Account tab's Sign in): the provider's page refuses a wrong password and, with the
     * right one, redirects to the app with a code and the app's state. That redirect, as Android delivers it, has the app exchange
     * the code (with its PKCE verifier) for the session and open Home signed in (the Account tab shows the e-mail); the same code
     * with a foreign state is refused and stores nothing.
     */
    @Test
    fun webSignInStoresTheSessionAndOpensHome() {
        val holder = AccountDetails.Person("Wes", "Web", java.time.LocalDate.of(1990, 1, 1))
        AccountDetails.open("member-6", holder)
        OpenIdProvider.enrol("web@example.com", "Correct-Horse-9", OpenIdProvider.Account("member-6", "", holder.firstName, holder.lastName, holder.dateOfBirth))
        RewardsGateway.store("member-6", RewardsGateway.Holding(RewardsGateway.Membership("movies-6", "active",
            java.time.Instant.parse("2031-06-07T12:00:00Z"), java.time.Instant.parse("2025-06-07T12:00:00Z")), null))
        val activity = open("ACCOUNT")
        clickShowing(activity.window.decorView, "Sign in")
        val authorize = webPage(shadowOf(activity).nextStartedActivity)!!.getStringExtra("nonAuthenticatedUrl")!!
        fun signIn(password: String) = (java.net.URL(authorize).openConnection() as java.net.HttpURLConnection).run {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("email=web%40example.com&password=$password".toByteArray()) }
            responseCode to getHeaderField("Location")
        }
        assertEquals(401 to null, signIn("Wrong-Horse-9"))
        val redirect = Uri.parse(signIn("Correct-Horse-9").second)
        val foreign = redirect.buildUpon().clearQuery().appendQueryParameter("code", redirect.getQueryParameter("code")).appendQueryParameter("state", "foreign-state").build()
        assertEquals(null, signedInFrom(foreign))
        assertTrue(storedSession().isFailure)
        val home = signedInFrom(redirect)
        assertEquals(MainActivity::class.java.name, home?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        assertShows(main, "Home (web sign-in)", "HomeFragment")
        assertShows(click(main, "Account"), "Account (web sign-in)", "AccountFragment", "web@example.com")
    }

    /** The Welcome screen that a sign-in redirect (delivered as Android delivers it) opens, once its sign-in has run: the screen it opens next, or null (the screen is then left). */
    private fun signedInFrom(redirect: Uri): Intent? {
        val opened = followed(app, redirect)
        assertEquals(WelcomeActivity::class.java.name, opened.component?.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, opened).setup()
        var next: Intent? = null
        until { next = shadowOf(app).nextStartedActivity; next != null }
        println("Web sign-in ($redirect): ${texts(welcome.get().window.decorView)}, opens ${next?.component?.className}")
        welcome.pause().stop().destroy()
        return next
    }

    /** A signed-in member's Account tab rows each open their screen: the account graph (privacy, feedback), About, the web pages (help centre, account details, password, closing), the in-app browser (contact preferences). */
    @Test
    fun accountTabRowsOpenTheirScreens() {
        AppStartTest().signIn("member-5", "rows@example.com", AccountDetails.Person("Rosa", "Row", java.time.LocalDate.of(1990, 1, 1)))
        val activity = open("ACCOUNT")
        until { "rows@example.com" in texts(activity.window.decorView) }
        val opened = listOf("Privacy", "Help centre", "Feedback", "About", "View or edit account", "Change password", "Contact preferences", "Close your account").associateWith {
            clickShowing(activity.window.decorView, it)
            shadowOf(activity).nextStartedActivity?.let { next -> next.component?.shortClassName ?: next.action }
        }
        println("Account rows: $opened")
        assertEquals(listOf(".ui.NavGraphActivity", ".ui.feature.web.ui.WebLauncherActivity", ".ui.NavGraphActivity", "com.talmetec.account.feature.about.AboutActivity",
            ".ui.feature.web.ui.WebLauncherActivity", ".ui.feature.web.ui.WebLauncherActivity", "android.intent.action.VIEW", ".ui.feature.web.ui.WebLauncherActivity"), opened.values.toList())
    }

    /** The Account tab's Feedback row opens the account graph on its feedback screen. */
    @Test
    fun accountFeedbackRowOpensTheFeedbackScreen() {
        val activity = open("ACCOUNT")
        until { "Feedback" in texts(activity.window.decorView) }
        clickShowing(activity.window.decorView, "Feedback")
        assertEquals(resources.ids.ViewIds.nav_help_graph, shadowOf(activity).nextStartedActivity?.getIntExtra("EXTRA_START_DESTINATION", 0))
    }

    /** Sends an e-mail link from the screen [ask] opens, to the address typed, and opens the link the provider e-mailed (delivered as Android delivers it): the screen it opens. */
    private fun openEmailLink(ask: Intent, email: String, token: String? = null): MagicLinkActivity {
        sendEmailLink(ask, email)
        val opened = followed(app, Uri.parse("https://identity.sampleapp.example/set-password?token=${token ?: OpenIdProvider.linkSentTo(email)}"))
        assertEquals(MagicLinkActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(MagicLinkActivity::class.java, opened).setup().get()
    }

    /** Sends an e-mail link from the screen [ask] opens, to the address typed: the screen, on its link-sent step. */
    private fun sendEmailLink(ask: Intent, email: String): MagicLinkActivity {
        assertEquals(MagicLinkActivity::class.java.name, ask.component?.className)
        val send = Robolectric.buildActivity(MagicLinkActivity::class.java, ask).setup().get()
        until { send.supportFragmentManager.fragments.singleOrNull() is SendLinkFragment && "Magic link send email label" in texts(send.window.decorView) &&
            send.findViewById<View>(core.R.id.loginAppCompatButton).isShown != send.findViewById<View>(core.R.id.thirdExplanatorAppCompatTextView).isShown } // the flow's state (its render empties the field)
        typeInto(send, null, email)
        send.findViewById<View>(core.R.id.continueAppCompatButton).performClick()
        until { send.supportFragmentManager.fragments.singleOrNull() is LinkWasSentFragment && "Link sent explanator first $email" in texts(send.window.decorView) } // its state, which its clicks take
        println("E-mail link (sent): ${send.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(send.window.decorView)}")
        return send
    }

    /** The link-sent step's "did not receive the e-mail" moves the flow on to where to find the link. */
    @Test
    fun emailLinkNotReceivedShowsWhereToFindIt() {
        val activity = open("ACCOUNT")
        clickShowing(activity.window.decorView, "Create account")
        val send = sendEmailLink(shadowOf(activity).nextStartedActivity, "lost@example.com")
        send.findViewById<View>(core.R.id.didNotReceiveEmailAppCompatButton).performClick()
        until { send.supportFragmentManager.fragments.singleOrNull() is LinkWasLostFragment && texts(send.window.decorView).isNotEmpty() } // its state (on the I/O scheduler)
        println("E-mail link (not received): ${send.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(send.window.decorView)}")
        assertTrue(send.supportFragmentManager.fragments.single() is LinkWasLostFragment && "Magic link lost tip answer first lost@example.com" in texts(send.window.decorView))
    }

    /** A link whose token the provider does not know (expired) opens on the expired step, which offers a new link. */
    @Test
    fun emailLinkExpiredOffersANewOne() {
        val activity = open("ACCOUNT")
        clickShowing(activity.window.decorView, "Create account")
        val step = openEmailLink(shadowOf(activity).nextStartedActivity, "late@example.com", token = "expired-token")
        until { step.supportFragmentManager.fragments.singleOrNull() is LinkExpiredFragment && "Link expired new link button" in texts(step.window.decorView) }
        println("E-mail link (expired): ${step.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(step.window.decorView)}")
        assertTrue(step.supportFragmentManager.fragments.single() is LinkExpiredFragment && "Link expired new link button" in texts(step.window.decorView))
    }

    /** A new user asks the Account tab to create an account: the e-mail link screen sends a link to the address typed, and the link, opened, is verified by the provider: the flow moves on to setting a password. */
    @Test
    fun emailLinkAskedFromTheAccountTabIsVerified() {
        val activity = open("ACCOUNT")
        clickShowing(activity.window.decorView, "Create account")
        val step = openEmailLink(shadowOf(activity).nextStartedActivity, "new@example.com")
        until { step.supportFragmentManager.fragments.singleOrNull() is SetPasswordFragment && "Set password" in texts(step.window.decorView) }
        println("E-mail link (opened): ${step.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(step.window.decorView)}")
        assertTrue(step.supportFragmentManager.fragments.single() is SetPasswordFragment && "Set password" in texts(step.window.decorView))
    }

    /** A member who forgot the password (the web sign-in's redirect): the link, opened, is verified as a reset; the new password is set with the provider and the flow completes. */
    @Test
    fun emailLinkResetsAForgottenPassword() {
        OpenIdProvider.issue("member-4", "member@example.com") // a member of the provider, signed in elsewhere
        open("ACCOUNT") // in the app, signing in on the web page, whose forgot-password link returns to the app:
        val ask = followed(app, Uri.parse("oauth://mobile.sampleapp.example/forgot-password"))
        val step = openEmailLink(ask, "member@example.com")
        until { step.supportFragmentManager.fragments.singleOrNull() is SetPasswordFragment && texts(step.window.decorView).any { it == "Set password" || it == "Reset new password" } } // its state (its render empties the field)
        typeInto(step, null, "Correct-Horse-9")
        step.findViewById<View>(core.R.id.continueAppCompatButton).performClick()
        until { step.supportFragmentManager.fragments.singleOrNull() is FlowCompletedFragment && "Flow completed password reset first explanator" in texts(step.window.decorView) }
        println("E-mail link (reset): ${step.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(step.window.decorView)}")
        assertTrue(step.supportFragmentManager.fragments.single() is FlowCompletedFragment && "Flow completed password reset first explanator" in texts(step.window.decorView))
        assertEquals(null, OpenIdProvider.linkSentTo("member@example.com")) // the provider took the link's token
    }

    /** The Compose nodes that [activity] shows, in its window and in the popups open over it. */
    private fun shownNodes(activity: android.app.Activity): List<SemanticsNode> {
        val windows = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()) as List<*>
        return (listOf(activity.window.decorView) + windows.filterIsInstance<View>().filter { it.javaClass.simpleName != "DecorView" }).flatMap(::composeNodes)
    }

    /** Types [text] into the Compose text field of [activity] labelled [label] (no label: its first text field). */
    private fun typeInto(activity: android.app.Activity, label: String?, text: String) {
        typeInto(shownNodes(activity), label, text)
        settle()
    }

    /** A new user creates an account from the Account tab: the link, opened, moves on to the password, the name (a title from its list) and the date of birth (typed into the date picker), and the provider creates the account, which then signs in with its password; the flow completes and its continue opens the next screen. */
    @Test
    fun emailLinkCreatesAnAccount() {
        val activity = open("ACCOUNT")
        clickShowing(activity.window.decorView, "Create account")
        val step = openEmailLink(shadowOf(activity).nextStartedActivity, "created@example.com")
        until { step.supportFragmentManager.fragments.singleOrNull() is SetPasswordFragment && texts(step.window.decorView).any { it == "Set password" || it == "Reset new password" } } // its state (its render empties the field)
        typeInto(step, null, "Correct-Horse-9")
        step.findViewById<View>(core.R.id.continueAppCompatButton).performClick()
        until { (step.supportFragmentManager.fragments.singleOrNull() as? SetFullNameFragment)?.let { SetFullNameFragment::class.java.getDeclaredField("titleState").apply { isAccessible = true }.get(it) as kotlinx.coroutines.flow.StateFlow<*> }?.value != null } // the form refilled from the flow's state (its refill resets what a continue before it showed)
        clickShowing(shownNodes(step), "Magic link continue") { until { "Magic link first name empty error" in texts(step.window.decorView) } } // nothing filled in: the fields say so (the presenter's answer) and the title's list opens
        clickShowing(shownNodes(step), "Dropdown menu")
        clickShowing(shownNodes(step), "Magic link full name titles")
        typeInto(step, "Magic link first name label", "Grace")
        typeInto(step, "Magic link last name label", "Hopper")
        println("E-mail link (name): ${texts(step.window.decorView)}")
        clickShowing(shownNodes(step), "Magic link continue")
        until { step.supportFragmentManager.fragments.firstOrNull() is SetDobFragment && texts(step.window.decorView).any { it.startsWith("Date of birth") } }
        clickShowing(shownNodes(step), "Date of birth")
        val picker = step.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        val dialog = picker.requireDialog()
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick() // to the typed date
        settle()
        fun edits(view: View): List<android.widget.EditText> = if (view is android.widget.EditText) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { edits(view.getChildAt(it)) } else emptyList()
        edits(dialog.window!!.decorView).single().setText("06/15/1990")
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        settle()
        println("E-mail link (date of birth): ${step.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(step.window.decorView)}")
        clickShowing(shownNodes(step), "Complete setup")
        until { step.supportFragmentManager.fragments.singleOrNull() is FlowCompletedFragment && "Flow completed account created first explanator" in texts(step.window.decorView) } // its state (a click before it is passed over)
        println("E-mail link (created): ${step.supportFragmentManager.fragments.map { it.javaClass.simpleName }} ${texts(step.window.decorView)}")
        val account = OpenIdProvider.accountOf("created@example.com")!!
        assertEquals(listOf("Magic link full name titles", "Grace", "Hopper", java.time.LocalDate.of(1990, 6, 15)), listOf(account.title, account.firstName, account.lastName, account.dateOfBirth))
        assertEquals(null, OpenIdProvider.signIn("created@example.com", "Wrong-Horse-9"))
        assertTrue(OpenIdProvider.signIn("created@example.com", "Correct-Horse-9") != null)
        clickShowing(shownNodes(step), "Flow completed continue")
        var next: Intent? = null
        until { next = shadowOf(step).nextStartedActivity; next != null }
        assertEquals(BelbeNoActivity::class.java.name, next!!.component?.className)
        val opened = Robolectric.buildActivity(BelbeNoActivity::class.java, next).setup().get()
        until { "Use my location" in texts(opened.window.decorView) }
        println("E-mail link (completed, continue): ${opened.javaClass.simpleName} ${texts(opened.window.decorView)}")
        assertTrue("Use my location" in texts(opened.window.decorView))
    }
}
