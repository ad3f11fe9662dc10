package app.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.talmetec.core.ui.feature.web.ui.WebLauncherActivity
import com.talmetec.meals.feature.onboarding.ui.MealsOnboardingFragment
import meals.pizzadelivery.PizzaDeliveryPartner
import pizza.partner.PartnerEvent
import android.widget.EditText
import app.meals.carousel.MealsHomeFragment
import app.meals.carousel.DineOutState
import app.meals.carousel.DisplayMode
import app.meals.carousel.ViewState
import app.meals.pins.RestaurantItem
import app.meals.pins.RestaurantPin
import app.discovery.Coordinates
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity
import com.talmetec.meals.feature.elsaren.offerdetails.ElsaRenOfferDetailsFragment
import com.talmetec.meals.feature.locationdetails.ui.LocationDetailsFragment
import com.talmetec.meals.feature.locationsearch.ui.MealsLocationSearchFragment
import com.talmetec.meals.feature.offerdetails.ui.OfferDetailsFragment
import com.talmetec.meals.feature.offerinfo.ui.OfferInfoFragment
import app.config4.TextResIds
import com.talmetec.meals.feature.valdeno.ui.ValdeNoFormFragment
import com.talmetec.meals.ui.feature.home.map.MealsMapView
import melnerel.ui.RestaurantSelectorEvent
import melnerel.ui.RestaurantSelectorViewModel
import velratra.RestaurantOffersFragmentArgs
import velratra.ExclusionsEvent
import velratra.RestaurantExclusionsViewModel as OfferInfoViewModel
import standin.meals.RestaurantsBackend
import restaurant.details.RestaurantDetailsAction
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.AppStartTest
import app.membershipsChecked
import app.followed
import app.laidOut
import app.fromGraph
import app.clickShowing
import app.composeNodes
import app.location.LocationOptions
import app.location.SelectedLocation
import app.places3.PlaceDetails
import app.geo.LatLong
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.until
import app.deviceAt
import app.composeOnThisTestsFrames
import app.texts
import app.core.wiring.UiContractsHolder
import app.configurationLoaded
import com.talmetec.cinema.MeerkatMoviesApplication
import app.base.BaseApplication
import app.config4.DestinationResIds
import app.config4.NavGraphResIds
import app.location.viewmodel.LocationSelectViewModel
import app.restaurants2.RestaurantListEvent
import app.restaurant.details.RestaurantDetailsArgs
import com.talmetec.core.R
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment
import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity
import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew
import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment
import com.talmetec.meals.feature.membership.ui.MemberCardFragment
import com.talmetec.meals.feature.restaurant.ui.RestaurantDetailsFragment
import com.talmetec.meals.feature.search.ui.MealsSearchFragment
import com.talmetec.meals.ui.common.model.main.ServiceType
import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment
import meals.search3.MealsSearchViewModel
import membercard.MemberCardFragmentArgs
import membercard.MembershipViewModel
import membercard.MembershipContent
import membercard.MembershipUiState
import app.membership2.MembershipCardHelpMessageModel
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.ui.theme.AppTheme
import app.errors.ApiException
import app.startup2.StartupProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pizza.partner.PartnerBaseViewModel
import restaurant.details.BaseRestaurantDetailsViewModel
import valdeno.ValdeNoFormFragmentArgs
import app.membership2.QrCodeState
import standin.accounts.AccountDetails
import standin.rewards.RewardsGateway

/** The meals screens opened as the program opens them, on the Application's graph, start-up marked complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class, shadows = [AppStartTest.DeviceLocation::class])
class MealsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Frames come only as the clock moves (an endless animation would otherwise keep idle() drawing for ever); Compose draws on this test's frames. */
    @Before
    fun startUpComplete() {
        composeOnThisTestsFrames()
        settle()
        (app as BaseApplication).lazyAppStateStore.get().markComplete()
    }

    /** The meals navigator's way: a NavGraphActivity on a meals graph, started at a destination. */
    private fun openDestination(graph: Int, destination: Int, args: Bundle? = null): Pair<Activity, Fragment> =
        navScreen(NavGraphActivity.createIntent(app, graph, destination, args))

    private fun navScreen(intent: Intent): Pair<Activity, Fragment> {
        val activity = Robolectric.buildActivity(NavGraphActivity::class.java, intent).setup().get()
        settle()
        return activity to current(activity)
    }

    /** Half a second of the clock (frames drawn, posted work run), the io threads a moment each. */
    private fun settle() { var steps = 0; until { ++steps >= 5 } }

    private fun current(activity: Activity): Fragment = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.last()

    /**
     * A meals link as Android delivers it (VIEW with its Uri, to the activity the manifest resolves) to a member in the
     * app: the link activity resolves it (its type, then the meals gate); the intent it starts then.
     */
    private fun linked(url: String): Intent {
        app.getSharedPreferences("user-preferences", 0).edit().putBoolean("LOGGED_IN", true).commit()
        return followed(app, Uri.parse(url))
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** A fragment that no built screen hosts yet, in a plain fragment activity. */
    private fun host(fragment: Fragment): Activity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
    }

    private fun shown(name: String, activity: Activity): List<String> =
        texts(activity.window.decorView).also { println("$name: $it") }

    private fun string(id: Int) = app.getString(id)

    /** The view models that the screen's composition took from its store. */
    private fun viewModels(owner: Fragment): List<ViewModel> = owner.viewModelStore.let { store -> store.keys().mapNotNull { store[it] } }

    /** Meals home (the navigator's `openMealsHome`): its tabs, the location prompt (no permission), the pizza partners (PartnerBaseViewModel) and the dine-out list (RestaurantListViewModel). */
    @Test
    fun mealsHomeOpensWithPartnersAndRestaurantList() {
        val (activity, screen) = openDestination(NavGraphResIds.secondaryNavGraph, DestinationResIds.mealsHomeDestination)
        assertTrue(screen is MealsHomeFragmentNew)
        assertFalse(activity.isFinishing)
        val texts = shown("meals home", activity)
        assertTrue(texts.containsAll(listOf(string(R.string.dineOutTabTitle), string(R.string.pizzaDeliveryTabTitle),
            string(R.string.meals_hero_pizzadelivery_partner_dominos_title), string(R.string.locationPermissionTitle))))
        val models = viewModels(screen)
        println("meals home view models: ${models.map { it.javaClass.simpleName }}")
        assertTrue(models.any { it is PartnerBaseViewModel } && models.any { it is LocationSelectViewModel })
    }

    /** The pizza partners: their terms open the web page; a partner, for a member without meals, the meals gate. */
    @Test
    fun pizzaPartnersOpenTheirTermsAndTheMealsGate() {
        val (activity, screen) = openDestination(NavGraphResIds.secondaryNavGraph, DestinationResIds.mealsHomeDestination)
        val partners = viewModels(screen).filterIsInstance<PartnerBaseViewModel>().single()
        partners.onUiEvent(PartnerEvent.TermsAndConditionsClicked)
        settle()
        val terms = shadowOf(activity).nextStartedActivity
        println("pizza terms -> ${terms.component?.className} ${terms.extras?.keySet()?.associateWith { terms.extras?.get(it) }}")
        assertEquals(WebLauncherActivity::class.java.name, terms.component?.className)
        partners.onUiEvent(PartnerEvent.RestaurantPartnerClicked(PizzaDeliveryPartner.PAPA_JOHNS))
        val gate = (1..20).firstNotNullOfOrNull {
            settle()
            shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(100) }
        }
        assertEquals(RestrictedAreaGateActivity::class.java.name, gate?.component?.className)
    }

    /** A restaurant the meals backend (stand-in) holds, with its dine-out offer. */
    private fun storedRestaurant() = RestaurantsBackend.Restaurant("r1", "Stand-in Trattoria", "Trattoria", "01733 000000", 52.57, -0.24,
        "1 High Street", "Peterborough", "PE1 1AA", RestaurantsBackend.Offer("2 for 1", "2 for 1 on main courses", "Two mains for one")).also(RestaurantsBackend::store)

    /** Main looper turns until the condition holds (the backend answers off the main thread). */
    private fun <T> awaitMain(get: () -> T?): T? = (1..50).firstNotNullOfOrNull {
        settle()
        get() ?: null.also { Thread.sleep(100) }
    }

    /**
     * Restaurant details (the meals navigator's `restaurantDetails`, as the restaurant link, the dine-out list and the search take it): loads its restaurant from the backend on resume and shows it; its membership card action (the
     * screen's main one) leads a member without meals to the meals gate.
     */
    @Test
    fun restaurantDetailsShowsTheStoredRestaurant() {
        val restaurant = storedRestaurant()
        val args = RestaurantDetailsArgs.Builder(restaurant.id, ServiceType.DINE_OUT).build().toBundle()
        val (activity, screen) = openDestination(NavGraphResIds.mainNavGraph, DestinationResIds.restaurantDetailsDestination, args)
        assertTrue(screen is RestaurantDetailsFragment)
        assertFalse(activity.isFinishing)
        val details = viewModels(screen).filterIsInstance<BaseRestaurantDetailsViewModel>().single()
        val model = awaitMain { details.state.value.model }
        println("restaurant details state: ${details.state.value}")
        assertEquals(restaurant.name to restaurant.offers[0].name, model?.name to model?.offerLabel)
        assertTrue(restaurant.name in shown("restaurant details", activity))
        details.onUiEvent(RestaurantDetailsAction.MemberCardClicked)
        val gate = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(RestrictedAreaGateActivity::class.java.name, gate?.component?.className)
    }

    /** The coffee QR code (the navigator's `openCoffeeHome`, as its link `/coffee/nero/code` and the coffee reward card call it): its card, how-to-use and new-code entries. */
    @Test
    fun coffeeCodeOpens() {
        val (activity, screen) = openDestination(NavGraphResIds.mainNavGraph, DestinationResIds.coffeeHomeDestination)
        assertTrue(screen is ElsaRenQrCodeFragment)
        assertTrue(shown("coffee code", activity).contains(string(R.string.qr_code_title)))
    }

    /**
     * The diners form (the meals navigator's restaurant opener), then the member card through its action: it finds its
     * restaurant in the restaurant database that start-up's async step (the meals bulk update) filled from the backend.
     */
    @Test
    fun dinersFormOpensAndLeadsToTheMemberCard() {
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>() // thrown on any thread
        val printing = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> uncaught += error; printing?.uncaughtException(thread, error) }
        val restaurant = storedRestaurant()
        (app as StartupProvider).getInitialiser().startAsync().blockingAwait()
        val args = ValdeNoFormFragmentArgs.Builder("r1", "Restaurant").build().toBundle()
        val (activity, form) = openDestination(NavGraphResIds.mainNavGraph, DestinationResIds.dinersCountDestination, args)
        assertTrue(shown("diners form", activity).containsAll(listOf(string(R.string.CONTINUE_TITLE), restaurant.name)))
        form.findNavController().navigate(R.id.diners_count_form,
            MemberCardFragmentArgs.MemberCardFragmentArgsBuilder(2, "r1", "Restaurant").build().toBundle())
        settle()
        val host = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val card = host.childFragmentManager.fragments.last()
        assertTrue(card is MemberCardFragment)
        assertTrue(shown("member card", activity).contains(string(R.string.membershipCardHelpTitle)))
        // Its restaurant found, it loads the card, which a member without meals cannot have: the error dialog.
        val membership = viewModels(card).filterIsInstance<MembershipViewModel>().single()
        println("member card state: ${awaitMain { membership.state.value.errorDialogModel }} ${membership.state.value}")
        assertTrue(uncaught.none { it is ApiException.RestaurantNotFoundException } && membership.state.value.errorDialogModel != null)
    }

    /** The member card's help row shows its help text, not the clock's time stamp. */
    @Test
    fun memberCardHelpRowShowsItsHelpText() {
        val page = MembershipUiState.MembershipPage.CardDetails
        val state = MembershipUiState(false, page, page, listOf("Card", "Code"), "16 Dec 2026 12:00:00", "Bistro", null, null,
            MembershipCardHelpMessageModel(TextResIds.membershipCardHelpTitle, TextResIds.membershipCardHelpBody), "How to use the card", false, null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { MembershipContent(state) {} } }
        settle()
        assertTrue("How to use the card" in shown("member card help", activity))
    }

    /** The restaurant selector (meals) and the rewards how-to-use screen, which no built activity hosts yet. */
    @Test
    fun restaurantSelectorAndHowToUseOpen() {
        assertTrue(shown("restaurant selector", host(MelneRelFragment())).contains(string(R.string.restaurant_selector_title)))
        assertTrue(shown("how to use", host(MelneVanFragment())).contains(string(R.string.how_to_use_rewards_title)))
    }

    /** The offer details (no built screen hosts it): both pages show their texts, each restrictions text with its link text bold and coloured. */
    @Test
    fun offerDetailsShowsBothPagesWithTheLinkStyled() {
        val activity = host(OfferDetailsFragment())
        val link = string(TextResIds.hyperlink)
        val pages = listOf(R.string.meals_offer_details_dine_out_restrictions, R.string.meals_offer_details_pizza_delivery_restrictions).map { restrictions ->
            views(activity.window.decorView).filterIsInstance<android.widget.TextView>().single { it.text.toString() == string(restrictions) }.text as android.text.Spanned
        }
        assertTrue(shown("offer details", activity).containsAll(listOf(string(R.string.meals_offer_details_dine_out_body), string(R.string.meals_offer_details_pizza_delivery_body))))
        pages.forEach { text ->
            val styled = text.getSpans(0, text.length, android.text.style.CharacterStyle::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
            assertEquals(listOf(link, link), styled)
        }
    }

    /**
     * Meals home with the device's fix in Leeds: its dine-out list (the location-select view model, which the dine-out page asks
     * to locate as it shows) holds the restaurants that start-up's bulk update stored, nearest first, none beyond its reach.
     */
    @Test
    fun mealsHomeListsTheRestaurantsNearTheFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        deviceAt(app, 53.8008, -1.5491)
        fun stored(id: String, name: String, lat: Double, lng: Double, town: String) = RestaurantsBackend.Restaurant(id, name, "Grill", null, lat, lng,
            "1 Main Street", town, "LS1 1AA", RestaurantsBackend.Offer("2 for 1", "2 for 1 on mains", "Two mains for one")).also(RestaurantsBackend::store)
        val leeds = stored("r31", "Leeds Grill", 53.7997, -1.5492, "Leeds")
        val york = stored("r32", "York Grill", 53.9576, -1.0827, "York")
        val newYork = stored("r33", "Manhattan Grill", 40.7128, -74.0060, "New York")
        (app as StartupProvider).getInitialiser().startAsync().blockingAwait()
        val (_, home) = openDestination(NavGraphResIds.secondaryNavGraph, DestinationResIds.mealsHomeDestination)
        val list = viewModels(home).filterIsInstance<LocationSelectViewModel>().single()
        list.onUiEvent(RestaurantListEvent.LocationRetry)
        val titles = awaitMain { list.state.value.restaurants.orEmpty().map { it.title }.takeIf { it.isNotEmpty() } }.orEmpty()
        println("meals home near Leeds: $titles ${list.state.value.searchText}")
        assertEquals(listOf(leeds.name, york.name), titles.take(2))
        assertFalse(newYork.name in titles)
    }

    /** Meals search, opened by the home's search link (the dine-out list's event): its hint until two letters are typed. */
    @Test
    fun mealsSearchOpensFromTheHome() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val (homeActivity, home) = openDestination(NavGraphResIds.secondaryNavGraph, DestinationResIds.mealsHomeDestination)
        viewModels(home).filterIsInstance<LocationSelectViewModel>().single().onUiEvent(RestaurantListEvent.LocationWarningDismissed)
        val intent = shadowOf(homeActivity).nextStartedActivity
        val activity = Robolectric.buildActivity(NavGraphActivity::class.java, intent).setup().get()
        settle()
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.last()
        assertTrue(screen is MealsSearchFragment)
        assertTrue(viewModels(screen).filterIsInstance<MealsSearchViewModel>().size == 1)
        assertTrue(shown("meals search", activity).contains(string(R.string.search_minimum_characters_hint)))
    }

    /** The restaurant's exclusion dates (the meals navigator's restaurant hours opener). */
    @Test
    fun restaurantExclusionsOpen() {
        val activity = Robolectric.buildActivity(RestaurantExclusionsActivity::class.java,
            RestaurantExclusionsActivity.createIntent(app, "Restaurant", "r1")).setup().get()
        settle()
        assertFalse(activity.isFinishing)
        assertTrue(shown("restaurant exclusions", activity).contains(string(R.string.exclusionsTitle)))
    }

    /** The meals contract in the program's: its links resolve, its reward cards (meals, coffee) join the rewards list. */
    @Test
    fun mealsLinksAndRewardCardsJoinTheProgram() {
        val registry = (app as UiContractsHolder).registry
        assertTrue(registry.appNavigation.resolveUrl("sampleapp://dining.example/search") != null)
        val cards = registry.extensionProvider.firstRoutes.map { it.productScreenId }
        println("reward cards: $cards")
        assertTrue(cards.containsAll(listOf("MEALS", "COFFEE")))
    }

    /**
     * A meals link as Android delivers it (VIEW with its Uri, to the activity the manifest resolves) to a member in the
     * app: the link activity resolves it to the meals search (its type, then the meals gate), which opens on the query.
     */
    @Test
    fun mealsLinkOpensTheSearch() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val (activity, screen) = navScreen(linked("sampleapp://dining.example/search?q=pizza"))
        assertTrue(screen is MealsSearchFragment)
        assertEquals("pizza", screen.requireArguments().getString("initial_search_query"))
        assertTrue(shown("meals search (link)", activity).contains(string(R.string.search_minimum_characters_hint)))
    }

    /**
     * The find-out-more link (as the meals reward card) opens the restaurant list (the meals home), the coffee offer link
     * the coffee offer details; the membership card link sends a member without meals to the meals gate.
     */
    @Test
    fun mealsLinksOpenTheRestaurantListAndTheCoffeeOffer() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val (list, home) = navScreen(linked("sampleapp://dining.example/find-out-more"))
        assertTrue(home is MealsHomeFragmentNew)
        assertTrue(shown("restaurant list", list).contains(string(R.string.dineOutTabTitle)))
        val (offer, details) = navScreen(linked("sampleapp://dining.example/coffee/nero/offer-details"))
        assertTrue(details is ElsaRenOfferDetailsFragment)
        assertTrue(shown("coffee offer", offer).contains(string(R.string.coffeeOfferTitle)))
        assertEquals(RestrictedAreaGateActivity::class.java.name, linked("sampleapp://dining.example/membership-card").component?.className)
    }

    /** The member card's way without a restaurant (`openCart`): the restaurant selector, whose choice opens the diners form. */
    @Test
    fun memberCardOpensTheRestaurantSelectorThenTheDinersForm() {
        val (activity, selector) = openDestination(NavGraphResIds.mainNavGraph, DestinationResIds.cartDestination)
        assertTrue(selector is MelneRelFragment)
        assertTrue(shown("restaurant selector (cart)", activity).contains(string(R.string.restaurant_selector_title)))
        viewModels(selector).filterIsInstance<RestaurantSelectorViewModel>().single().onUiEvent(RestaurantSelectorEvent.RestaurantSelected("r1", "Restaurant"))
        settle()
        assertTrue(current(activity) is ValdeNoFormFragment)
        assertTrue(shown("diners form (selected)", activity).contains(string(R.string.CONTINUE_TITLE)))
    }

    /** The restaurant's offers (the navigator's `openRestaurantOffers`): the stored restaurant's offer; its exclusions. */
    @Test
    fun restaurantOffersShowTheStoredOffer() {
        val restaurant = storedRestaurant()
        val args = RestaurantOffersFragmentArgs.Builder(restaurant.id, restaurant.name).build().toBundle()
        val (activity, screen) = openDestination(NavGraphResIds.mainNavGraph, R.id.restaurant_offers, args)
        assertTrue(screen is OfferInfoFragment)
        val offers = viewModels(screen).filterIsInstance<OfferInfoViewModel>().single()
        val offer = awaitMain { offers.state.value.offerInfo }
        println("restaurant offers state: ${offers.state.value}")
        assertEquals(restaurant.name, offer?.name)
        assertTrue(shown("restaurant offers", activity).containsAll(listOf(string(R.string.offer_info_title), restaurant.name)))
        offers.onUiEvent(ExclusionsEvent.ContinueClicked)
        val exclusions = shadowOf(activity).nextStartedActivity
        assertEquals(RestaurantExclusionsActivity::class.java.name, exclusions.component?.className)
        assertEquals(restaurant.name, exclusions.getStringExtra("restaurant_name"))
    }

    /**
     * The legacy meals home (no built activity hosts it) with its restaurants map: on a first visit it opens the meals
     * onboarding (`openMealsHub`); its location title opens the location details (`openCheckout`), whose new-location
     * item opens the location search with its hint.
     */
    @Test
    fun legacyHomeShowsItsMapAndOpensOnboardingLocationDetailsThenSearch() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val home = host(MealsHomeFragment())
        val homeViews = views(home.window.decorView)
        assertTrue(shown("legacy home", home).contains(string(R.string.meals_home_dine_out)))
        assertTrue(homeViews.any { it is MealsMapView })
        val (hub, onboarding) = navScreen(shadowOf(home).nextStartedActivity)
        assertTrue(onboarding is MealsOnboardingFragment)
        assertTrue(shown("meals onboarding", hub).contains(string(R.string.onboardingPage1Title)))
        homeViews.filterIsInstance<CentredToolbar>().single().getTitleTextView().performClick()
        val (activity, details) = navScreen(shadowOf(home).nextStartedActivity)
        assertTrue(details is LocationDetailsFragment)
        assertTrue(shown("location details", activity).containsAll(listOf(string(R.string.currentLocation), string(R.string.edit_location))))
        activity.findViewById<View>(R.id.edit_location_item).performClick()
        settle()
        assertTrue(current(activity) is MealsLocationSearchFragment)
        assertEquals(string(R.string.searchHint), views(activity.window.decorView).filterIsInstance<EditText>().single().hint.toString())
    }

    /**
     * The legacy meals home's dine-out results (its presenter's): none found, on the dine-out tab, leave the map as it is;
     * results that come while the pizza tab shows give the map a pin for each restaurant.
     */
    @Test
    fun legacyHomeGivesItsMapThePinsOfTheResults() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val activity = host(MealsHomeFragment())
        val home = (activity as FragmentActivity).supportFragmentManager.fragments.single() as MealsHomeFragment
        fun results(vararg items: RestaurantItem) = listOf(DineOutState.DineOut(ViewState.RestaurantResults(items.toList(), items.toList())))
        home.showRestaurants(results(), null, DisplayMode.MapMode)
        home.scrollToRestaurant(1)
        home.showRestaurants(results(RestaurantItem("p1", "Pin Trattoria", "Trattoria", Coordinates(52.57f, -0.24f), "2 for 1", null)), null, DisplayMode.MapMode)
        val map = views(activity.window.decorView).filterIsInstance<MealsMapView>().single()
        val pins = MealsMapView::class.java.getDeclaredField("pins").apply { isAccessible = true }.get(map) as List<*>
        assertEquals(listOf("p1"), pins.map { (it as RestaurantPin).id })
    }

    /**
     * A signed-in member whose meals membership the rewards gateway holds (fetched as the sign-in's membership check
     * does), at a restaurant whose offer has a rate plan: on a weekday the member card shows the card (number, member,
     * expiry) and the QR code of the code that the gateway gives (its characters spaced below it).
     */
    @Test
    fun memberWithARatePlanSeesTheCardAndItsQrCode() {
        AppStartTest().signIn("member-19", "meg@example.com", AccountDetails.Person("Meg", "Member", java.time.LocalDate.of(1990, 1, 1)))
        RewardsGateway.store("member-19", RewardsGateway.Holding(null, RewardsGateway.Membership("meals-19", "active",
            java.time.Instant.parse("2032-03-04T12:00:00Z"), java.time.Instant.parse("2025-03-04T12:00:00Z"), cardNumber = "GS1919"), "QR1919"))
        RestaurantsBackend.store(RestaurantsBackend.Restaurant("r19", "Stand-in Bistro", "Bistro", null, 52.57, -0.24, "2 High Street",
            "Peterborough", "PE1 1AB", RestaurantsBackend.Offer("2 for 1", "2 for 1 on mains", "Two mains for one", ratePlanId = "plan-19")))
        (app as StartupProvider).getInitialiser().startAsync().blockingAwait()
        membershipsChecked(app)
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(java.time.Instant.parse("2026-12-16T12:00:00Z").toEpochMilli()) // a Wednesday
        try {
            val args = MemberCardFragmentArgs.MemberCardFragmentArgsBuilder(2, "r19", "Stand-in Bistro").build().toBundle()
            val (activity, screen) = openDestination(NavGraphResIds.mainNavGraph, R.id.member_card, args)
            val membership = viewModels(screen).filterIsInstance<MembershipViewModel>().single()
            val code = awaitMain { membership.state.value.qrCodeState as? QrCodeState.DynamicQrCode.Available }
            println("member card state: ${membership.state.value}")
            assertEquals("QR1919", code?.singleUseQrCode)
            val card = listOf("GS1919", "Meg Member", "4 Mar 2032", "Q R 1 9 1 9")
            assertTrue(awaitMain { card.takeIf { shown("member card (member)", activity).containsAll(it) } } != null)
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem()
        }
    }

    /**
     * Three restaurants that start-up's bulk update stores from the meals backend, two of them near the place that the
     * member saved (as the location search saves a chosen place): the near two.
     */
    private fun restaurantsNearASavedPlace(): List<RestaurantsBackend.Restaurant> {
        val offer = RestaurantsBackend.Offer("2 for 1", "2 for 1 on mains", "Two mains for one")
        val near = listOf(RestaurantsBackend.Restaurant("n1", "Near Trattoria", "Trattoria", null, 52.571, -0.241, "3 High Street", "Peterborough", "PE1 1AC", offer),
            RestaurantsBackend.Restaurant("n2", "Near Bistro", "Bistro", null, 52.58, -0.25, "4 High Street", "Peterborough", "PE1 1AD", offer))
        (near + RestaurantsBackend.Restaurant("f1", "Far Diner", "Diner", null, 40.71, -74.0, "1 Broadway", "New York", "10004", offer)).forEach(RestaurantsBackend::store)
        (app as StartupProvider).getInitialiser().startAsync().blockingAwait()
        fromGraph(app, LocationOptions::class.java).select(SelectedLocation.SavedLocation(PlaceDetails("Peterborough", LatLong(52.57f, -0.24f)))).blockingAwait()
        return near
    }

    /**
     * The find-out-more link for a member with a saved place: the meals home's "Dine out" tab shows the dine-out cards
     * of the restaurants near the place (the list's view model's), with their distances.
     */
    @Test
    fun findOutMoreLinkShowsTheRestaurantsNearTheSavedPlace() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val near = restaurantsNearASavedPlace()
        val (activity, home) = navScreen(linked("sampleapp://dining.example/find-out-more"))
        val list = viewModels(home).filterIsInstance<LocationSelectViewModel>().single()
        val restaurants = awaitMain { list.state.value.restaurants?.takeIf { it.isNotEmpty() } }.orEmpty()
        println("dine-out state: ${list.state.value}")
        clickShowing(activity.window.decorView, string(R.string.dineOutTabTitle), ::settle)
        assertEquals(near.map { it.name }.toSet(), restaurants.map { it.title }.filter { it.startsWith("Near") || it.startsWith("Far") }.toSet())
        val cards = restaurants.take(2).flatMap { listOf(it.title, it.subtitle) } // the first cards, nearest first (other cases' restaurants stay stored)
        assertTrue(awaitMain { cards.takeIf { texts(laidOut(activity.window.decorView)).containsAll(it) } } != null)
    }

    /** The meals search (its link) for a member with a saved place: a query that matches stored restaurants shows them. */
    @Test
    fun mealsSearchShowsTheMatchingRestaurants() {
        configurationLoaded(app as MeerkatMoviesApplication)
        val near = restaurantsNearASavedPlace()
        val (activity, screen) = navScreen(linked("sampleapp://dining.example/search"))
        composeNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Near"))
        val search = viewModels(screen).filterIsInstance<MealsSearchViewModel>().single()
        val items = awaitMain { search.state.value.mealsSearchItems.takeIf { it.isNotEmpty() } }.orEmpty()
        println("meals search state: ${search.state.value}")
        assertEquals(near.map { it.name }.toSet(), items.map { it.title }.toSet())
        assertTrue(awaitMain { items.map { it.title }.takeIf { texts(laidOut(activity.window.decorView)).containsAll(it) } } != null)
    }

}
