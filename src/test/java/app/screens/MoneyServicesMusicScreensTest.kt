package app.screens

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.AppStartTest
import app.startUpComplete
import app.followed
import app.startedNext
import app.until
import com.talmetec.cinema.MeerkatMoviesApplication
import android.os.Looper
import com.talmetec.money.domain.network.proxy.model.FinancialProvider
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import com.talmetec.money.feature.consent.ui.ConsentScreenActivity
import com.talmetec.money.feature.dashboard.ui.BillsDashboardActivity
import com.talmetec.money.feature.failure.ui.AuthFailureActivity
import com.talmetec.money.feature.profile.decoration.intro.ui.ParentScreen
import com.talmetec.money.feature.profile.decoration.categorization.ui.ProfileDecorationCategorizationActivity
import com.talmetec.money.feature.profile.decoration.confirmation.ui.ProfileDecorationConfirmationActivity
import com.talmetec.money.feature.customerfeedback.flow.CustomerFeedbackFlowActivity
import com.talmetec.money.feature.customerfeedback.flow.model.MoneyFeedbackFlow
import com.talmetec.money.feature.customerfeedback.submitted.ui.CustomerFeedbackSubmittedActivity
import lib.feedback.flow.domain.model.question.Question
import standin.feedback.Feedback
import com.talmetec.money.feature.profile.decoration.intro.ui.ProfileDecorationIntroActivity
import com.talmetec.money.feature.providers.ui.FinanceProviderListActivity
import com.talmetec.money.feature.providerstatus.ui.FinanceProviderStatusActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillDetailsActivity
import com.talmetec.money.feature.recurringbill.ui.RecurringBillsDashBoardActivity
import com.talmetec.money.feature.reconnectaccounts.ui.ReconnectAccountsActivity
import com.talmetec.money.feature.chart.ui.ChartDebugActivity
import com.talmetec.money.feature.dashboard.ui.BillsDashboardDebugActivity
import com.talmetec.money.feature.merchant.category.ui.MerchantCategoriesActivity
import com.talmetec.money.feature.merchant.subcategories.ui.MerchantSubcategoryActivity
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectActivity
import com.talmetec.money.data.provider.details.model.OfferInfo
import com.talmetec.money.data.model.RecurringBillCompositeId
import app.modules.money.feature.bills.card.model.RecurringBillCard
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.detail.ui.EnergyAutoCheckDetailActivity
import com.talmetec.services.feature.autocheck.activated.ui.AutoCheckActivatedActivity
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckFetchQuotesActivity
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus
import com.talmetec.services.feature.energy.showcase.ui.EnergyShowcaseActivity
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import com.talmetec.services.feature.autocheck.setup.ui.AutocheckSetupActivity
import com.talmetec.services.presentation.autocheck.detail.model.PostCodeFuelType
import org.robolectric.Shadows.shadowOf
import com.talmetec.money.feature.insights.ui.YourInsightsActivity
import com.talmetec.money.feature.launcher.ui.BillsCheckerLauncherActivity
import com.talmetec.money.feature.launcher.ui.LocationData
import com.talmetec.money.feature.onboarding.ui.MoneyOnboardingActivity
import com.talmetec.money.feature.polling.ui.OBPollingActivity
import standin.money.MoneyBackend
import standin.services.Journey
import standin.services.Preferences
import standin.music.MembershipGateway
import standin.music.MusicEvents
import com.talmetec.music.feature.player.ui.MusicPlayerActivity
import com.talmetec.music.ui.event.post.ui.MusicPostEventActivity
import com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity
import com.talmetec.services.feature.launcher.ui.EnergyJourneyLauncherActivity
import com.talmetec.toy.ui.feature.qualifyingpurchases.ui.QualifyingPurchasesActivity
import app.music.json.MusicPostEventSectionsModel
import music.player.MusicPlayerVideoData
import music.player.StreamType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The money, services and music screens, each opened on the Application's graph with the intent its program builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MoneyServicesMusicScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as MeerkatMoviesApplication

    @Before
    fun startedUp() {
        startUpComplete(app)
    }

    /** A case that fixed Joda's clock leaves it to the system's, whether it passed or not. */
    @After
    fun systemClock() = org.joda.time.DateTimeUtils.setCurrentMillisSystem()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    private fun loading(view: View): Boolean = view.isShown && view is ProgressBar ||
        view is ViewGroup && (0 until view.childCount).any { loading(view.getChildAt(it)) }

    /** Opens the screen; returns what it shows: its texts, "loading" while its progress bar turns, the texts of a dialog it raised (waited for if [awaitDialog]: a failed fetch raises it), "#id" for views named in [ids] that are shown. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent, vararg ids: String, awaitDialog: Boolean = false): List<String> {
        ShadowDialog.reset()
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        if (awaitDialog) repeat(100) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertFalse(screen.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val shown = texts(screen.window.decorView) + listOfNotNull("loading".takeIf { loading(screen.window.decorView) }) +
            dialog?.let { listOf("dialog") + texts(it) }.orEmpty() +
            ids.filter { screen.findViewById<View>(screen.resources.getIdentifier(it, "id", screen.packageName))?.isShown == true }.map { "#$it" }
        println("${type.simpleName}: $shown")
        return shown
    }

    // Music: the navigator's screens. The event screens load their event from the music events backend (its stand-in here
    // serves the events a test stores) and show its sections; a shown video's thumbnail plays it in the player.
    private val musicFaqAndLegal = """"faq_section":{"title":"Concert FAQ","faqs":[{"question":"When are the doors open?","answer":"At 7pm"}]},
        "legal_section":{"title":"Terms of the concert","ctas":[{"label":"Ticket terms","deeplink":"exampleapp://events.example/terms","trackingLabelSuffix":"terms"}]}"""
    private val musicPreEvent = """{"top_section":{"image":{"src":"http://localhost/music/top.jpg","altText":"Stage"},"headline":"Live tonight","title":"Summer concert",
        "subtitle":"Doors at 7pm","cta":{"label":"Get tickets","deeplink":"exampleapp://events.example/tickets","trackingLabelSuffix":"tickets"}},
        "exclusive_section":{"title":"Members' exclusive","text":"Backstage tour"},$musicFaqAndLegal}"""
    private fun storeMusicEvent() = MusicEvents.store(1, "Summer concert", musicPreEvent,
        """{"videos":[{"title":"Opening set","sort_order":1,"thumbnail_image":{"src":"http://localhost/music/1.jpg","altText":"Opening set"},
        "stream":{"video_id":"v1","signed_url_required":false,"hls":"http://localhost/music/1.m3u8","dash":"http://localhost/music/1.mpd"}}],$musicFaqAndLegal}""")

    /** Opens the screen and waits (up to 5 s) until it shows [text]; returns the screen. */
    private fun <T : Activity> openShowing(type: Class<T>, intent: Intent, text: String): T {
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        repeat(100) { if (text !in texts(screen.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        println("${type.simpleName}: ${texts(screen.window.decorView)}")
        return screen
    }

    // The program opens it from its link (`/pre-event/{eventId}`: musicLinkOpensThePreEvent) through MusicNavigatorDependencies' `createIntent`, as here.
    @Test
    fun musicPreEventShowsTheStoredEvent() {
        storeMusicEvent()
        val shown = texts(openShowing(MusicPreEventActivity::class.java, MusicPreEventActivity.createIntent(app, 1), "Summer concert").window.decorView)
        assertTrue(shown.containsAll(listOf("Live tonight", "Summer concert", "Doors at 7pm", "Get tickets", "Members' exclusive", "Backstage tour", "Concert FAQ", "Terms of the concert", "Ticket terms")))
    }

    // The program opens it from its link (`/post-event/{eventId}`, MusicDeepLinkModule) through MusicNavigatorDependencies' `newIntent`, as here.
    @Test
    fun musicPostEventShowsItsVideosAndPlaysOne() {
        storeMusicEvent()
        val screen = openShowing(MusicPostEventActivity::class.java, MusicPostEventActivity.newIntent(app, 1), "Opening set")
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Opening set", "Concert FAQ", "Terms of the concert")))
        screen.findViewById<View>(screen.resources.getIdentifier("videoItemImage", "id", screen.packageName)).performClick()
        val next = startedNext(app)
        println("MusicPostEventActivity's video starts ${next.component?.shortClassName}")
        assertEquals(MusicPlayerActivity::class.java.name, next.component?.className)
        assertTrue("Opening set" in open(MusicPlayerActivity::class.java, next))
    }

    /** A video that needs a signed URL: its thumbnail asks the membership gateway for the video's token (its stand-in gives the
     *  one a test stores) and the player opens on the stream's URL that holds the token in place of the video id. */
    @Test
    fun musicSignedVideoPlaysOnItsSignedUrl() {
        MusicEvents.store(2, "Summer concert", musicPreEvent, """{"videos":[{"title":"Encore","sort_order":1,"thumbnail_image":{"src":"http://localhost/music/2.jpg","altText":"Encore"},
            "stream":{"video_id":"v2","signed_url_required":true,"hls":"http://localhost/music/v2/master.m3u8","dash":"http://localhost/music/v2/master.mpd"}}],$musicFaqAndLegal}""")
        MembershipGateway.storeVideoToken("v2", "sig-7f3a")
        val screen = openShowing(MusicPostEventActivity::class.java, MusicPostEventActivity.newIntent(app, 2), "Encore")
        screen.findViewById<View>(screen.resources.getIdentifier("videoItemImage", "id", screen.packageName)).performClick()
        val next = startedNext(app)
        val player = Robolectric.buildActivity(MusicPlayerActivity::class.java, next).setup().get()
        val playerView = player.findViewById<com.google.android.exoplayer2.ui.PlayerView>(player.resources.getIdentifier("musicPlayerView", "id", player.packageName))
        val url = playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
        println("MusicPlayerActivity plays $url")
        assertEquals("http://localhost/music/sig-7f3a/master.m3u8", url)
    }

    /** The music models' Gson adapters as the app registers them (the graph's adapter factories, GsonModule): a post-event's
     *  videos each read as granted (its stream) or not (its call to action), as the CTA's presence chooses. */
    @Test
    fun musicPostEventSectionsRead() {
        val gson = com.google.gson.GsonBuilder().apply { app.typeAdapterFactories.forEach { registerTypeAdapterFactory(it) } }.create()
        val sections = gson.fromJson("""{"videos":[{"title":"Opening set","sort_order":1,"thumbnail_image":{"src":"https://img.example/1.jpg"},
            "stream":{"video_id":"v1","signed_url_required":true,"hls":"https://v.example/1.m3u8","dash":"https://v.example/1.mpd"}},
            {"title":"Encore","sort_order":2,"thumbnail_image":{"src":"https://img.example/2.jpg"},"access_not_granted_cta":{"label":"Join to watch"}}],
            "faq_section":{"title":"FAQ","faqs":[]},"legal_section":{"title":"Legal","ctas":[]}}""", MusicPostEventSectionsModel::class.java)
        val (granted, notGranted) = sections.videos
        assertEquals("v1", (granted as MusicPostEventSectionsModel.ContentAccess.AccessGranted).stream.videoId)
        assertEquals("Join to watch", (notGranted as MusicPostEventSectionsModel.ContentAccess.AccessNotGranted).accessNotGrantedCta.label)
    }

    /** A music link, as Android delivers it: the link activity hands it on until the pre-event screen of its event starts (event 7 is not stored: it says so). */
    @Test
    fun musicLinkOpensThePreEvent() {
        app.getSharedPreferences("user-preferences", 0).edit().putBoolean("LOGGED_IN", true).commit()
        val intent = followed(app, android.net.Uri.parse("exampleapp://events.example/pre-event/7"))
        assertEquals(MusicPreEventActivity::class.java.name, intent.component?.className)
        assertTrue(7 in intent.extras!!.keySet().map { intent.extras!!.get(it) })
        assertTrue("dialog" in open(MusicPreEventActivity::class.java, intent, awaitDialog = true))
    }

    @Test
    fun musicPlayerOpens() {
        val shown = open(MusicPlayerActivity::class.java, MusicPlayerActivity.createIntent(app, MusicPlayerVideoData("video", "http://localhost/video.m3u8", StreamType.HLS)))
        assertTrue("video" in shown && "loading" in shown)
    }

    // Money: the launcher opens the dashboard (declared in the manifest, as Android resolves it); the other screens show their first state.
    @Test
    fun billsCheckerLauncherOpensTheDashboard() {
        val launcher = Robolectric.buildActivity(BillsCheckerLauncherActivity::class.java, BillsCheckerLauncherActivity.createIntent(app, LocationData())).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        println("BillsCheckerLauncherActivity starts ${next.component?.shortClassName}")
        assertEquals(BillsDashboardActivity::class.java.name, next.component?.className)
        assertTrue(app.packageManager.queryIntentActivities(next, 0).isNotEmpty())
        assertTrue(launcher.isFinishing)
        assertTrue("Bills" in open(BillsDashboardActivity::class.java, next))
    }

    // The dashboard's "all recurring bills" opens the recurring bills screen: it loads them from the money backend (the dev one, on this machine) and lists them.
    @Test
    fun dashboardOpensRecurringBills() {
        MoneyBackend.store(MoneyBackend.Plan("plan-gym", "Gym Club", "29.99", "2024-05-02", "Current account", "Bank"))
        val dashboard = Robolectric.buildActivity(BillsDashboardActivity::class.java, BillsDashboardActivity.createIntent(app)).setup().get()
        dashboard.findViewById<View>(dashboard.resources.getIdentifier("btnViewAllRecurringBills", "id", dashboard.packageName)).performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(RecurringBillsDashBoardActivity::class.java.name, next.component?.className)
        val shown = texts(openShowing(RecurringBillsDashBoardActivity::class.java, next, "Gym Club").window.decorView)
        assertTrue(shown.containsAll(listOf("Recurring bills", "Gym Club", "29.99")))
    }

    // A bill tapped in the recurring bills opens its details (declared in the manifest): the stored plan's merchant, category and amount.
    @Test
    fun recurringBillOpensItsDetails() {
        MoneyBackend.store(MoneyBackend.Category("leisure", "Leisure"))
        MoneyBackend.store(MoneyBackend.Plan("plan-pool", "Pool Club", "18.50", "2024-06-04", "Current account", "Bank"), "leisure")
        val bills = openShowing(RecurringBillsDashBoardActivity::class.java, RecurringBillsDashBoardActivity.newIntent(app, null, null), "Pool Club")
        rowShowing(bills, "Pool Club").performClick()
        val next = shadowOf(bills).nextStartedActivity
        assertEquals(RecurringBillDetailsActivity::class.java.name, next.component?.className)
        assertTrue(app.packageManager.queryIntentActivities(next, 0).isNotEmpty())
        val shown = texts(openShowing(RecurringBillDetailsActivity::class.java, next, "Leisure").window.decorView)
        assertTrue(shown.containsAll(listOf("Pool Club", "Leisure", "£18.50")))
    }

    // The recurring bills' tabs: this month's and all bills, all selected when the screen opens on all; this month's tab lists
    // only the plans paid this month, and the list's help shows what its payments are; its support opens the help centre.
    @Test
    fun recurringBillsTabsShowThisMonthsBillsAndTheListsHelp() {
        MoneyBackend.store(MoneyBackend.Plan("plan-phone", "Phone Co", "12.00", "${org.joda.time.YearMonth.now()}-01", "Current account", "Bank"))
        MoneyBackend.store(MoneyBackend.Plan("plan-old", "Old Gym", "20.00", "2024-05-02", "Current account", "Bank"))
        val bills = openShowing(RecurringBillsDashBoardActivity::class.java, RecurringBillsDashBoardActivity.newIntent(app, null, null), "Old Gym")
        val tabs = bills.findViewById<com.google.android.material.tabs.TabLayout>(bills.resources.getIdentifier("recurringBillsTabs", "id", bills.packageName))
        assertEquals("All bills", tabs.getTabAt(tabs.selectedTabPosition)?.text.toString())
        tabs.getTabAt(0)!!.select()
        assertTrue(until { texts(bills.window.decorView).let { "Phone Co" in it && "Old Gym" !in it } })
        viewWithText(bills.window.decorView, "Help")!!.performClick()
        assertTrue(until { "Your payments are each amount paid towards a recurring bill." in texts(bills.window.decorView) })
        bills.findViewById<View>(bills.resources.getIdentifier("helpAction", "id", bills.packageName)).performClick()
        val next = startedNext(app)
        assertTrue("http://localhost/reward-help-centre" in next.extras!!.keySet().map { next.extras!!.get(it).toString() })
    }

    // The details' category opens the merchant categories for the plan; the category selected there is filed, and the details show it on return.
    @Test
    fun recurringBillCategoryChangeShowsInTheDetails() {
        MoneyBackend.store(MoneyBackend.Category("sport", "Sport"))
        MoneyBackend.store(MoneyBackend.Plan("plan-fit", "Fit Gym", "30.00", "2024-06-01", "Current account", "Bank"))
        val details = Robolectric.buildActivity(RecurringBillDetailsActivity::class.java, RecurringBillDetailsActivity.createIntent(app, RecurringBillCompositeId("plan-fit")))
        val screen = details.setup().get()
        assertTrue(until { "Fit Gym" in texts(screen.window.decorView) })
        screen.findViewById<View>(screen.resources.getIdentifier("categoryView", "id", screen.packageName)).performClick()
        val categories = openShowing(MerchantCategoriesActivity::class.java, shadowOf(screen).nextStartedActivity, "Sport")
        rowShowing(categories, "Sport").performClick()
        categories.findViewById<View>(categories.resources.getIdentifier("selectCategoryFab", "id", categories.packageName)).performClick()
        assertTrue(until { categories.isFinishing } && MoneyBackend.categoryOf("plan-fit") == "sport")
        details.pause().resume()
        assertTrue(until { "Sport" in texts(screen.window.decorView) })
    }

    /** The money backend's stand-in (on this machine) has one provider, whose login gives two accounts. */
    private fun moneyBackendHasABank() = MoneyBackend.store("bank", "Bank",
        MoneyBackend.Account("Current account", "120.50", "#0072CE"), MoneyBackend.Account("Savings account", "900", "#00A651"))

    // The dashboard's connected accounts, then "add account", open the provider list: it loads the providers from the money backend.
    @Test
    fun addAccountOpensProviderList() {
        moneyBackendHasABank()
        val dashboard = Robolectric.buildActivity(BillsDashboardActivity::class.java, BillsDashboardActivity.createIntent(app)).setup().get()
        dashboard.findViewById<View>(dashboard.resources.getIdentifier("btnViewConnectedAccounts", "id", dashboard.packageName)).performClick()
        val accounts = Robolectric.buildActivity(ConnectedAccountsActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        accounts.findViewById<View>(accounts.resources.getIdentifier("addAccountButton", "id", accounts.packageName)).performClick()
        val next = shadowOf(accounts).nextStartedActivity
        assertEquals(FinanceProviderListActivity::class.java.name, next.component?.className)
        ShadowDialog.reset()
        val list = Robolectric.buildActivity(FinanceProviderListActivity::class.java, next).setup().get()
        repeat(100) { if ("Bank" !in texts(list.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        println("FinanceProviderListActivity: ${texts(list.window.decorView)}")
        assertTrue(texts(list.window.decorView).containsAll(listOf("Add an account", "Bank")) && ShadowDialog.getLatestDialog() == null)
    }

    // Picking a provider in the list opens its consent screen, which loads the provider from the money backend and names it;
    // its privacy policy link opens the policy.
    @Test
    fun providerPickOpensConsent() {
        moneyBackendHasABank()
        val list = Robolectric.buildActivity(FinanceProviderListActivity::class.java, FinanceProviderListActivity.createIntent(app)).setup().get()
        list.providerSelections().onNext(FinancialProvider("bank", "Bank"))
        val next = shadowOf(list).nextStartedActivity
        assertEquals(ConsentScreenActivity::class.java.name, next.component?.className)
        val consent = Robolectric.buildActivity(ConsentScreenActivity::class.java, next).setup().get()
        repeat(100) { if ("Bank will share your account data with us" !in texts(consent.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        println("ConsentScreenActivity: ${texts(consent.window.decorView)}")
        assertTrue(texts(consent.window.decorView).containsAll(listOf("Connect your account", "Bank will share your account data with us", "How we use your data", "I agree")))
        val policy = consent.findViewById<TextView>(consent.resources.getIdentifier("policy", "id", consent.packageName))
        val links = policy.text as android.text.Spanned
        links.getSpans(links.indexOf("Privacy policy"), links.indexOf("Privacy policy"), android.text.style.ClickableSpan::class.java).single().onClick(policy)
        val privacy = startedNext(app)
        assertTrue("http://localhost/privacy-policy-about" in privacy.extras!!.keySet().map { privacy.extras!!.get(it).toString() })
    }

    // "I agree" registers the consent and logs in to the provider on the money backend, then opens the polling screen for
    // that login: it polls the login's accounts (the backend answers 202 at first), animates them in as cards, and
    // "View accounts" opens the connected accounts.
    @Test
    fun consentAgreeOpensPollingWhichShowsTheAccounts() {
        moneyBackendHasABank()
        val consent = Robolectric.buildActivity(ConsentScreenActivity::class.java, ConsentScreenActivity.createIntent(app, "bank", true)).setup().get()
        repeat(100) { if ("Bank will share your account data with us" !in texts(consent.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        consent.findViewById<View>(consent.resources.getIdentifier("acknowledgeBtn", "id", consent.packageName)).performClick()
        val next = startedNext(app)
        println("ConsentScreenActivity's I agree starts ${next.component?.shortClassName} ${next.extras?.keySet()?.associateWith { next.extras?.get(it) }}")
        assertEquals(OBPollingActivity::class.java.name, next.component?.className)
        assertTrue(consent.isFinishing && app.packageManager.queryIntentActivities(next, 0).isNotEmpty())
        val polling = Robolectric.buildActivity(OBPollingActivity::class.java, next).setup().get()
        repeat(100) { if ("Your Bank accounts are connected." !in texts(polling.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) } }
        val shown = texts(polling.window.decorView)
        println("OBPollingActivity: $shown")
        assertTrue(shown.containsAll(listOf("We found your accounts", "Your Bank accounts are connected.", "View accounts", "Add another account")))
        polling.findViewById<View>(polling.resources.getIdentifier("primaryBtn", "id", polling.packageName)).performClick()
        assertEquals(ConnectedAccountsActivity::class.java.name, shadowOf(polling).nextStartedActivity.component?.className)
    }

    @Test
    fun moneyScreensOpen() {
        assertTrue(open(MoneyOnboardingActivity::class.java, MoneyOnboardingActivity.createIntent(app), "viewPager").containsAll(listOf("#viewPager", "See all your bills")))
        assertTrue("Complete your profile" in open(ConnectedAccountsActivity::class.java, ConnectedAccountsActivity.createIntent(app, false)))
        assertTrue("Reconnect accounts" in open(ReconnectAccountsActivity::class.java, ReconnectAccountsActivity.createIntent(app)))
        assertTrue(open(FinanceProviderStatusActivity::class.java, FinanceProviderStatusActivity.createIntent(app, "provider"), "backButton").containsAll(listOf("#backButton", "Connection status")))
        assertTrue(open(AuthFailureActivity::class.java, AuthFailureActivity.createIntent(app), "backToProvidersButton").containsAll(listOf("#backToProvidersButton", "Back to providers")))
    }

    // The profile intro and the categorisation's confirmation; feedback sent.
    @Test
    fun profileDecorationAndFeedbackScreensOpen() {
        assertTrue(open(ProfileDecorationIntroActivity::class.java,
            ProfileDecorationIntroActivity.newIntent(app, true, ParentScreen.ConnectedAccounts), "getStartedButton").containsAll(listOf("#getStartedButton", "Get started")))
        assertTrue(open(ProfileDecorationConfirmationActivity::class.java, ProfileDecorationConfirmationActivity.newIntent(app), "viewAccountsButton").containsAll(listOf("#viewAccountsButton", "All done")))
        assertTrue("#confirmationView" in open(CustomerFeedbackSubmittedActivity::class.java, CustomerFeedbackSubmittedActivity.createIntent(app, "bills"), "confirmationView"))
    }

    // The customer feedback flow, opened by its manifest entry with a money screen's flow: each question's answer typed
    // and sent; the page's answers reach the feedback service, and the sent page shows its texts.
    @Test
    fun customerFeedbackFlowSendsItsAnswers() {
        Feedback.open("money-feedback", setOf("found", "better"))
        val flow = MoneyFeedbackFlow("money-feedback", listOf(Question("found", 1, "What were you looking for?"), Question("better", 1, "What would make it better?")), "bills")
        val screen = Robolectric.buildActivity(CustomerFeedbackFlowActivity::class.java, CustomerFeedbackFlowActivity.createIntent(app, flow)).setup().get()
        answer(screen, "What were you looking for?", "My credit union")
        answer(screen, "What would make it better?", "More banks")
        val sent = startedNext(app)
        assertTrue(Feedback.Response("money-feedback", 1, mapOf("found" to "My credit union", "better" to "More banks")) in Feedback.responses)
        assertTrue(open(CustomerFeedbackSubmittedActivity::class.java, sent).containsAll(listOf("Thanks for your feedback", "Done")))
    }

    /** Waits until the feedback flow shows [question], types [text] and sends it. */
    private fun answer(screen: Activity, question: String, text: String) {
        repeat(100) { if (question !in texts(screen.window.decorView)) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        println("Feedback flow: ${texts(screen.window.decorView)}")
        screen.findViewById<ViewGroup>(android.R.id.content).let { content ->
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            views(content).filterIsInstance<android.widget.EditText>().single().setText(text)
            views(content).filterIsInstance<android.widget.Button>().single { it.text.toString() == "Send" }.performClick()
        }
    }

    // The provider list's "Can't find your provider?" and a bill's "I cannot find my category" each open the feedback flow
    // with its question; the answer sent reaches the feedback service.
    @Test
    fun cannotFindProviderOrCategoryOpensTheFeedbackFlow() {
        fun cannotFind(screen: Activity, button: String, flow: MoneyFeedbackFlow, reply: Pair<String, String>) {
            Feedback.open(flow.collector, setOf(reply.first))
            viewWithText(screen.window.decorView, button)!!.performClick()
            val opened = startedNext(app)
            assertEquals(CustomerFeedbackFlowActivity::class.java.name, opened.component?.className)
            answer(Robolectric.buildActivity(CustomerFeedbackFlowActivity::class.java, opened).setup().get(), flow.questions.single().title, reply.second)
            assertEquals(CustomerFeedbackSubmittedActivity::class.java.name, startedNext(app).component?.className)
            assertTrue(Feedback.Response(flow.collector, 1, mapOf(reply)) in Feedback.responses)
        }
        moneyBackendHasABank()
        cannotFind(openShowing(FinanceProviderListActivity::class.java, FinanceProviderListActivity.createIntent(app), "Can't find your provider?"),
            "Can't find your provider?", MoneyFeedbackFlow.missingProvider(app), "provider" to "My credit union")
        cannotFind(openShowing(MerchantSubcategoryActivity::class.java, MerchantSubcategoryActivity.newIntent(app,
            RecurringBillCard("Power Co", null, "45.00", "plan-power"), "Bank", "Home", emptyList()), "I cannot find my category"),
            "I cannot find my category", MoneyFeedbackFlow.missingCategory(app), "category" to "Pet insurance")
    }

    // ---- Money screens load what the money stand-in stores ----

    /** The row of a list that shows [text] (the list's child holding it). */
    private fun rowShowing(screen: Activity, text: String): View =
        generateSequence(viewWithText(screen.window.decorView, text)) { it.parent as? View }.first { it.parent is RecyclerView }

    // The dashboard shows the stored insights as cards and their count; "insights throughout the month" lists them.
    @Test
    fun dashboardShowsTheInsightsWhichAllInsightsLists() {
        MoneyBackend.store(MoneyBackend.InsightCard("Your energy bill went up by 4.00", "See deals", "exampleapp://products/energynative"))
        val dashboard = openShowing(BillsDashboardActivity::class.java, BillsDashboardActivity.createIntent(app), "Your energy bill went up by 4.00")
        val count = dashboard.findViewById<TextView>(dashboard.resources.getIdentifier("allInsightsCta", "id", dashboard.packageName))
        until { count.isShown }
        assertTrue(texts(dashboard.window.decorView).contains("See deals") && count.text.endsWith("insights throughout the month"))
        count.performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(YourInsightsActivity::class.java.name, next.component?.className)
        assertTrue("Your energy bill went up by 4.00" in texts(openShowing(YourInsightsActivity::class.java, next, "Your energy bill went up by 4.00").window.decorView))
    }

    // Connected accounts list the stored logins' accounts; an account's action opens its provider's status (its consent runs out in 3 days).
    @Test
    fun connectedAccountsOpenTheProviderStatus() {
        MoneyBackend.store("mutual", "Mutual Bank", MoneyBackend.Account("Joint account", "10", "#0072CE"))
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(System.currentTimeMillis()) // the app counts the days left from the day the stand-in dated them (a run past midnight too)
        MoneyBackend.connect("mutual", 3)
        val accounts = openShowing(ConnectedAccountsActivity::class.java, ConnectedAccountsActivity.createIntent(app, false), "Joint account")
        assertTrue(texts(accounts.window.decorView).containsAll(listOf("Joint account", "Mutual Bank")))
        rowShowing(accounts, "Joint account").findViewById<View>(accounts.resources.getIdentifier("connectedAccountAction", "id", accounts.packageName)).performClick()
        val next = shadowOf(accounts).nextStartedActivity
        assertEquals(FinanceProviderStatusActivity::class.java.name, next.component?.className)
        val status = texts(openShowing(FinanceProviderStatusActivity::class.java, next, "Your Mutual Bank connection expires in 3 days").window.decorView)
        assertTrue(status.containsAll(listOf("Your Mutual Bank connection expires in 3 days", "1 account", "Reconnect")))
    }

    // Reconnect accounts lists the providers whose consent has run out; picking one opens its consent again.
    @Test
    fun reconnectAccountsOpensTheConsent() {
        MoneyBackend.store("lapsed", "Lapsed Bank", MoneyBackend.Account("Old account", "0", "#0072CE"))
        MoneyBackend.connect("lapsed", 0)
        val screen = openShowing(ReconnectAccountsActivity::class.java, ReconnectAccountsActivity.createIntent(app), "Lapsed Bank")
        rowShowing(screen, "Lapsed Bank").performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ConsentScreenActivity::class.java.name, next.component?.className)
        assertEquals("lapsed", next.getStringExtra("providerId"))
    }

    // The disconnect screen deletes the provider's login; continue opens the connected accounts, without it.
    @Test
    fun providerDisconnectDeletesTheLogin() {
        MoneyBackend.store("gone", "Gone Bank", MoneyBackend.Account("Gone account", "0", "#0072CE"))
        MoneyBackend.store("kept", "Kept Bank", MoneyBackend.Account("Kept account", "0", "#0072CE"))
        MoneyBackend.connect("gone", 30)
        MoneyBackend.connect("kept", 30)
        val screen = Robolectric.buildActivity(ProviderDisconnectActivity::class.java, ProviderDisconnectActivity.newIntent(app, OfferInfo("Gone Bank", null, 1, "gone"))).setup().get()
        assertTrue(until { !MoneyBackend.connected("gone") } && "Gone Bank access removed" in texts(screen.window.decorView))
        screen.findViewById<View>(screen.resources.getIdentifier("continueButton", "id", screen.packageName)).performClick()
        val accounts = openShowing(ConnectedAccountsActivity::class.java, shadowOf(screen).nextStartedActivity, "Kept account")
        assertFalse("Gone account" in texts(accounts.window.decorView))
    }

    // A bill's merchant categories: a category with sub categories opens them; the sub category chosen and selected files the plan under it.
    @Test
    fun merchantSubcategorySelectedPatchesThePlan() {
        MoneyBackend.store(MoneyBackend.Category("home", "Home", MoneyBackend.Category("energy", "Energy"), MoneyBackend.Category("water", "Water")))
        MoneyBackend.store(MoneyBackend.Plan("plan-power", "Power Co", "45.00", "2024-05-10", "Current account", "Bank"))
        val categories = openShowing(MerchantCategoriesActivity::class.java,
            MerchantCategoriesActivity.createIntent(app, RecurringBillCard("Power Co", null, "45.00", "plan-power"), "Bank", null), "Home")
        assertTrue(texts(categories.window.decorView).containsAll(listOf("Power Co", "45.00", "No category")))
        rowShowing(categories, "Home").performClick()
        val subcategory = Robolectric.buildActivity(MerchantSubcategoryActivity::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        viewWithText(subcategory.window.decorView, "Water")!!.performClick()
        subcategory.findViewById<View>(subcategory.resources.getIdentifier("selectCategoryFab", "id", subcategory.packageName)).performClick()
        assertTrue(until { subcategory.isFinishing })
        assertEquals("water", MoneyBackend.categoryOf("plan-power"))
    }

    // The categorisation shows each payment that waits for a category: a category tapped files it; after the last the confirmation opens.
    @Test
    fun categorisationFilesThePaymentsThenConfirms() {
        MoneyBackend.store(MoneyBackend.Category("bills", "Bills"))
        MoneyBackend.store(MoneyBackend.Plan("plan-water", "Water Co", "20.00", "2024-05-03", "Current account", "Bank"))
        val screen = Robolectric.buildActivity(ProfileDecorationCategorizationActivity::class.java, ProfileDecorationCategorizationActivity.createIntent(app, true)).setup().get()
        val seen = mutableListOf<String>()
        while (until { screen.isFinishing || texts(screen.window.decorView).any { it.startsWith("You paid") && it !in seen } } && !screen.isFinishing) {
            seen += texts(screen.window.decorView).first { it.startsWith("You paid") && it !in seen }
            rowShowing(screen, "Bills").performClick()
        }
        println("ProfileDecorationCategorizationActivity showed: $seen")
        assertTrue(seen.any { "Water Co" in it } && MoneyBackend.categoryOf("plan-water") == "bills")
        assertEquals(ProfileDecorationConfirmationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    // The debug screens are declared: the chart playground draws its fields' series, the dashboard's its sample cards.
    @Test
    fun moneyDebugScreensOpen() {
        listOf(ChartDebugActivity::class.java, BillsDashboardDebugActivity::class.java).forEach {
            assertTrue(app.packageManager.queryIntentActivities(Intent(app, it), 0).isNotEmpty())
        }
        assertTrue("4,5,6" in open(ChartDebugActivity::class.java, Intent(app, ChartDebugActivity::class.java)))
        assertTrue("Music Dorian!" in open(BillsDashboardDebugActivity::class.java, Intent(app, BillsDashboardDebugActivity::class.java)))
    }

    // Services: the energy launcher (no product is served here: it says so), the auto-check set-up and detail screens.
    @Test
    fun energyScreensOpen() {
        assertTrue("This product is not available right now." in open(EnergyJourneyLauncherActivity::class.java, EnergyJourneyLauncherActivity.createIntent(app, null)))
        assertTrue("Turn on auto-check" in open(AutocheckSetupActivity::class.java, AutocheckSetupActivity.createIntent(app, AutoCheckStatus.ASK, PostcodeFuelType(), "wip")))
        assertTrue("Auto-check" in open(EnergyAutoCheckDetailActivity::class.java, EnergyAutoCheckDetailActivity.createIntent(app, PostCodeFuelType("AB1 2CD", "gas"))))
    }

    /** The services link, as Android delivers it: the link activity hands it on until the energy launcher starts, which opens the link's url and closes. */
    @Test
    fun energyLinkOpensTheLauncher() {
        app.getSharedPreferences("user-preferences", 0).edit().putBoolean("LOGGED_IN", true).commit()
        val url = "https://energy.example/journey"
        val intent = followed(app, android.net.Uri.parse("exampleapp://products/energynative?url=" + android.net.Uri.encode(url)))
        assertEquals(EnergyJourneyLauncherActivity::class.java.name, intent.component?.className)
        val launcher = Robolectric.buildActivity(EnergyJourneyLauncherActivity::class.java, intent).setup().get()
        val opened = startedNext(app)
        println("EnergyJourneyLauncherActivity opens $opened")
        assertTrue(opened.data?.toString() == url || opened.extras?.keySet()?.any { opened.extras?.get(it) == url } == true)
        assertTrue(launcher.isFinishing)
    }

    // The energy showcase, then auto-check fetching quotes and activated (their players keep the loading frame: the videos are empty; the player closes a raw resource's descriptor, which needs java.io opened).
    @Test
    fun autoCheckJourneyScreensOpen() {
        assertTrue(open(EnergyShowcaseActivity::class.java, EnergyShowcaseActivity.createIntent(app, AutoCheckStatus.ASK, "wip")).containsAll(listOf("Tell us about your energy", "Let's get started")))
        assertTrue("We will ask you before switching. Fetching your quotes…" in open(AutoCheckFetchQuotesActivity::class.java, AutoCheckFetchQuotesActivity.createIntent(app, AutoCheckStatus.ASK, enquiry)))
        assertTrue(open(AutoCheckActivatedActivity::class.java, AutoCheckActivatedActivity.createIntent(app, enquiry), "loadingFrameVideoPlayer", "seeResultsButton")
            .containsAll(listOf("#loadingFrameVideoPlayer", "#seeResultsButton", "Your auto-check is on", "See results")))
    }

    // The toy's qualifying purchases (the reminders: RemindersScreensTest).
    @Test
    fun qualifyingPurchasesOpens() {
        assertTrue("Car insurance" in open(QualifyingPurchasesActivity::class.java, QualifyingPurchasesActivity.createIntent(app)))
    }


    // ---- Services question flows (g12-services): one case per screen ----

    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    // Auto-check preferences: the question flow asks the four preferences one at a time (the question in the
    // bar, its choices, Continue); back returns to the previous question with its pick, the last answer closes
    // the screen with the answers.
    @Test
    fun autoCheckPreferencesAsksItsQuestions() {
        val type = com.talmetec.services.feature.autocheck.preferences.ui.AutoCheckPreferencesActivity::class.java
        val screen = Robolectric.buildActivity(type, com.talmetec.services.feature.autocheck.preferences.ui.AutoCheckPreferencesActivity
            .createIntent(app, PostcodeFuelType(), enquiry)).setup().get()
        fun shown(): List<String> = shadowOf(Looper.getMainLooper()).idle().let { texts(screen.window.decorView) }
        fun tap(text: String) = assertTrue(viewWithText(screen.window.decorView, text)!!.performClick())
        val first = shown()
        println("AutoCheckPreferencesActivity: $first")
        assertTrue(first.containsAll(listOf("What is the least you want to save a year?", "£50", "£100", "£200", "Continue")))
        tap("£100"); tap("Continue")
        assertTrue(shown().containsAll(listOf("Which tariffs should we look at?", "Fixed", "Variable")))
        screen.onBackPressed()
        assertTrue("What is the least you want to save a year?" in shown())
        assertTrue((viewWithText(screen.window.decorView, "£100") as android.widget.RadioButton).isChecked)
        tap("Continue"); shown(); tap("Fixed"); tap("Continue"); shown(); tap("Monthly"); tap("Continue"); shown()
        assertTrue("What is the lowest supplier rating you accept?" in shown())
        tap("Any rating"); tap("Continue"); shown()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val answers = shadowOf(screen).resultIntent.getSerializableExtra(com.talmetec.questionflow.ui.screen.QuestionFlowData.KEY)
            as com.talmetec.questionflow.ui.screen.QuestionFlowData
        assertEquals(listOf("100", "fixed", "monthly", "ANY"), answers.answers.map { it.value })
    }


    private val enquiry = JourneyEnquiry("recon-1", "AB1 2CD", "electricity")

    private val autoCheckPreferences = com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences(
        100, "fixed", "monthly", com.talmetec.services.feature.autocheck.preferences.domain.MinimumRating.ANY)

    // Auto-check summary: its four rows and Start; a tap on a row opens the edit screen for that preference
    // (declared in the manifest), and the preferences it returns replace the row's text.
    @Test
    fun autoCheckSummaryOpensTheEditScreen() {
        val screen = Robolectric.buildActivity(com.talmetec.services.feature.autocheck.summary.ui.AutoCheckSummaryActivity::class.java,
            com.talmetec.services.feature.autocheck.summary.ui.AutoCheckSummaryActivity.createIntent(app, autoCheckPreferences, enquiry)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(screen.window.decorView)
        println("AutoCheckSummaryActivity: $shown")
        assertTrue(shown.containsAll(listOf("Your auto-check", "Minimum saving", "£100", "Tariff type", "Fixed", "Payment type", "Monthly", "Any rating", "Start")))
        assertTrue((viewWithText(screen.window.decorView, "Tariff type")!!.parent as View).performClick())
        val edit = shadowOf(screen).nextStartedActivityForResult
        println("AutoCheckSummaryActivity starts ${edit.intent.component?.shortClassName} for a result")
        assertEquals(com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity::class.java.name, edit.intent.component?.className)
        assertTrue(app.packageManager.queryIntentActivities(edit.intent, 0).isNotEmpty())
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("preferences", autoCheckPreferences.copy(tariffTypes = "variable")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("Variable" in texts(screen.window.decorView))
    }

    // Auto-check edit (as the summary opens it): the one question with the current answer picked; the new answer
    // closes it with the preferences that carry it.
    @Test
    fun autoCheckEditPreferenceChangesOneAnswer() {
        val screen = Robolectric.buildActivity(com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity::class.java,
            com.talmetec.services.feature.autocheck.edit.ui.EnergyAutoCheckEditPreferenceActivity.intent(app, PostcodeFuelType(),
            com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId.TARIFF_TYPES, autoCheckPreferences)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(screen.window.decorView)
        println("EnergyAutoCheckEditPreferenceActivity: $shown")
        assertTrue(shown.containsAll(listOf("Which tariffs should we look at?", "Fixed", "Variable", "Continue")))
        assertTrue((viewWithText(screen.window.decorView, "Fixed") as android.widget.RadioButton).isChecked)
        assertTrue(viewWithText(screen.window.decorView, "Variable")!!.performClick())
        assertTrue(viewWithText(screen.window.decorView, "Continue")!!.performClick())
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(autoCheckPreferences.copy(tariffTypes = "variable"), shadowOf(screen).resultIntent.getSerializableExtra("preferences"))
    }

    // The developer QR scanner: with the camera granted it shows the scan view and starts a scan (one QR code); without, it asks for the camera and waits.
    @Test
    fun devQrScannerStartsAScan() {
        fun decodeMode(screen: Activity) = com.journeyapps.barcodescanner.BarcodeView::class.java.getDeclaredField("decodeMode").apply { isAccessible = true }
            .get(screen.findViewById(screen.resources.getIdentifier("qrBarcodeView", "id", screen.packageName))).toString()
        val type = com.talmetec.services.feature.qrscanner.ui.DevQrScannerActivity::class.java
        assertTrue(app.packageManager.queryIntentActivities(Intent(app, type), 0).isNotEmpty())
        assertEquals("NONE", decodeMode(Robolectric.buildActivity(type).setup().get()))
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(type).setup().get()
        val scanView = screen.findViewById<View>(screen.resources.getIdentifier("dev_scan_view", "id", screen.packageName))
        println("DevQrScannerActivity: scan view shown: ${scanView.isShown}, decoding: ${decodeMode(screen)}")
        assertTrue(scanView.isShown && !screen.isFinishing)
        assertEquals("SINGLE", decodeMode(screen))
    }

    // ---- Services auto-check storage and quotes (g36a) ----

    // Start on the summary stores the preferences for the enquiry's postcode and fuel type; the detail screen lists
    // them, and turning the auto-check off (confirmed) deletes them.
    @Test
    fun autoCheckStartStoresThePreferencesWhichTheDetailListsAndDeletes() {
        val summary = Robolectric.buildActivity(com.talmetec.services.feature.autocheck.summary.ui.AutoCheckSummaryActivity::class.java,
            com.talmetec.services.feature.autocheck.summary.ui.AutoCheckSummaryActivity.createIntent(app, autoCheckPreferences, enquiry)).setup().get()
        assertTrue(viewWithText(summary.window.decorView, "Start")!!.performClick())
        assertTrue(until { summary.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(summary).resultCode)
        assertTrue(Preferences.stored("AB1 2CD", "electricity")!!.contains("\"minimumSaving\":100"))
        val detail = openShowing(EnergyAutoCheckDetailActivity::class.java, EnergyAutoCheckDetailActivity.createIntent(app, PostCodeFuelType("AB1 2CD", "electricity")), "Turn off")
        assertTrue(texts(detail.window.decorView).containsAll(listOf("Minimum saving: £100", "Tariff type: Fixed", "Payment type: Monthly", "Minimum supplier rating: Any rating")))
        assertTrue(viewWithText(detail.window.decorView, "Turn off")!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(until { detail.isFinishing })
        assertEquals(null, Preferences.stored("AB1 2CD", "electricity"))
    }

    // Fetch quotes binds the quote service (as its manifest declares it), which fetches the enquiry's quotes by its recon id; the screen shows them.
    @Test
    fun fetchQuotesShowsTheEnquirysQuotes() {
        Journey.storeQuotes("recon-1", Journey.Quote("Bright Energy", "Fixed saver", 120f))
        assertTrue(app.packageManager.queryIntentServices(Intent(app, com.talmetec.services.feature.autocheck.fetchQuotes.domain.service.QuoteAndroidService::class.java), 0).isNotEmpty())
        val screen = openShowing(AutoCheckFetchQuotesActivity::class.java, AutoCheckFetchQuotesActivity.createIntent(app, AutoCheckStatus.ENABLED, enquiry), "Bright Energy Fixed saver: save £120 a year")
        assertTrue("Bright Energy Fixed saver: save £120 a year" in texts(screen.window.decorView))
    }

    // The energy journey's address lookup is read with the adapters that the Application registers on its Gson: each
    // field from its group of the response.
    @Test
    fun addressLookupResponseReadsItsGroups() {
        val gson = com.google.gson.GsonBuilder().apply { app.typeAdapterFactories.forEach { registerTypeAdapterFactory(it) } }.create()
        val address = gson.fromJson("""{"formattedAddress":{"line1":"Flat 2","line2":"1 High Street","line3":"","line4":"Town","postcode":"AB1 2CD"},
            "postOfficeAddress":{"organisationName":"","building":"","subBuilding":"Flat 2","number":"1","thoroughfare":"High Street","town":"Town"}}""",
            com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse::class.java)
        assertEquals(listOf("Flat 2", "AB1 2CD", "High Street", "Town"), listOf(address.line1, address.postcode, address.thoroughfare, address.town))
    }
}
