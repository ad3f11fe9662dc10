/*
 * Exercises RestaurantSelectorViewModelImpl with real search, nearby and mapping use cases over
 * one fake RestaurantService, a fake saved-location source, and strings that echo their resource
 * id as hint-<id> so each hint can be identified. Each test changes the search text through
 * onUiEvent, waits with fakes.settle until a condition on state or recorded calls holds, and then
 * checks the listed titles, the help text and the recorded calls. Location is reported disabled,
 * so the current location is never usable.
 */
package melnerel.ui

import analytics5.StringResolver
import app.config4.TextResIds
import app.core2.LocationProvider
import app.core2.PermissionProvider
import app.data.injection.MealsLocationProvider
import app.discovery.Coordinates
import app.discovery.Redemption
import app.discovery.RestaurantCompact
import app.geo.LatLong
import app.location.LocationOptions
import app.location.SelectedLocation
import app.lorrabex.Fakes
import app.places3.PlaceDetails
import app.restaurant2.NearbyRestaurantsUseCase
import app.restaurant2.RestaurantSearchUseCase
import app.restaurants.RestaurantService
import app.restaurants.offers.StoredRestaurantMapper
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import meals.pizzadelivery.PizzaDeliveryOfferSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The meals restaurant search: typed text lists matches nearest first (then by name), no match shows its hint;
 * cleared text goes back to the three nearest around the saved place; without a place or usable location, a hint only.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantSelectorViewModelImplTest {
    private val fakes = Fakes()

    /**
     * Every test restaurant has one 2for1 dine-out offer and zero coordinates; only id, name and
     * distance vary, and distance drives the ordering checked below.
     */
    private fun restaurant(id: String, name: String, distance: Float) = RestaurantCompact(
        id, name, "brand", null, null, emptyList(), null, null, Coordinates(0f, 0f), distance,
        listOf(RestaurantCompact.RestaurantCompactOffer("2for1", "s", listOf(RestaurantCompact.DiningService.DINE_OUT), 2, Redemption(false, null)))
    )

    /**
     * found is what searchRestaurants answers and nearby is what getClosestRestaurants answers;
     * passing a SingleSubject as nearby lets a test decide when the nearby load ends.
     */
    private fun viewModel(
        saved: SelectedLocation,
        found: List<RestaurantCompact> = emptyList(),
        nearby: Single<List<RestaurantCompact>> = Single.just(listOf(restaurant("n1", "Near", 0.2f))),
    ): RestaurantSelectorViewModelImpl {
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "hint-$stringRes"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val restaurants = fakes.fake<RestaurantService>(
            "searchRestaurants" to { Single.just(found) },
            "getClosestRestaurants" to { nearby },
        )
        return RestaurantSelectorViewModelImpl(
            fakes.fake(), fakes.fake<LocationProvider>("isLocationEnabled" to { false }), fakes.fake<PermissionProvider>(),
            MealsLocationProvider(fakes.fake<LocationOptions>("observeOptions" to { Single.just(saved) })), strings,
            RestaurantSearchUseCase(restaurants), NearbyRestaurantsUseCase(restaurants), StoredRestaurantMapper(PizzaDeliveryOfferSelector()),
            fakes.fake(), fakes.fake(), fakes.fake()
        )
    }

    @Test
    fun typedText_listsMatchesNearestFirst_orShowsNoResultsHint() {
        // Traced: sorting nearest first puts Bravo and Alpha, tied at 0.5, ahead of Zed at 1.0,
        // and the tie is broken by name, giving Alpha, Bravo, Zed.
        val found = listOf(restaurant("r1", "Zed", 1.0f), restaurant("r2", "Bravo", 0.5f), restaurant("r3", "Alpha", 0.5f))
        val viewModel = viewModel(SelectedLocation.Unselected, found)
        viewModel.onUiEvent(RestaurantSelectorEvent.SearchTextChanged("pi"))
        // Search results arrive asynchronously, so the test waits for a non-empty list before
        // reading state.
        fakes.settle { viewModel.state.value.restaurantsSearchResult.isNotEmpty() }
        assertEquals(listOf("Alpha", "Bravo", "Zed"), viewModel.state.value.restaurantsSearchResult.map { it.title })
        assertNull(viewModel.state.value.helpText)

        // With the default empty found list the search returns nothing, which shows the no-results
        // hint and tracks both the search and the empty result.
        val nothing = viewModel(SelectedLocation.Unselected)
        nothing.onUiEvent(RestaurantSelectorEvent.SearchTextChanged("xyz"))
        fakes.settle { "RestaurantSelectorTracker.trackNoResults" in fakes.calls }
        assertEquals("hint-${TextResIds.noSearchResultsHint}", nothing.state.value.helpText)
        assertEquals(listOf("trackSearch", "trackNoResults"), fakes.on("RestaurantSelectorTracker"))
    }

    @Test
    fun clearedText_showsNearestAroundSavedPlace_orOnlyAHintWithoutLocation() {
        // The saved place at latitude 51.5 and longitude -0.125 is the centre of the nearby query
        // once the text is cleared.
        val saved = viewModel(SelectedLocation.SavedLocation(PlaceDetails("Soho", LatLong(51.5f, -0.125f))))
        saved.onUiEvent(RestaurantSelectorEvent.SearchTextChanged(""))
        fakes.settle { saved.state.value.restaurantsSearchResult.isNotEmpty() }
        assertEquals(listOf("Near"), saved.state.value.restaurantsSearchResult.map { it.title })
        assertEquals("hint-${TextResIds.nearbyRestaurantsHint}", saved.state.value.helpText)
        // single also fails if the nearby query was made more than once; the recorded call must
        // end with 1.5 and then 3, the count matching the three nearest restaurants.
        assertTrue(fakes.callsWithArgs.single { it.startsWith("RestaurantService.getClosestRestaurants") }.endsWith(", 1.5, 3)"))

        // UseCurrentLocation with location disabled leaves no centre, so no list is loaded and
        // only the location-unavailable hint shows.
        val unplaced = viewModel(SelectedLocation.UseCurrentLocation)
        unplaced.onUiEvent(RestaurantSelectorEvent.SearchTextChanged(""))
        fakes.settle { unplaced.state.value.helpText != "" }
        assertEquals("hint-${TextResIds.locationUnavailableHint}", unplaced.state.value.helpText)
        assertTrue(unplaced.state.value.restaurantsSearchResult.isEmpty())
    }

    @Test
    fun nearbyLoadEndingAfterTypedText_leavesTheMatches() {
        // The subject stays pending until onSuccess, holding the nearby load open while the typed
        // text is searched.
        val nearby = SingleSubject.create<List<RestaurantCompact>>()
        val viewModel = viewModel(SelectedLocation.SavedLocation(PlaceDetails("Soho", LatLong(51.5f, -0.125f))), listOf(restaurant("r1", "Zed", 1.0f)), nearby)
        viewModel.onUiEvent(RestaurantSelectorEvent.SearchTextChanged(""))
        // Waiting for the recorded nearby call proves that the load started before the text
        // changes.
        fakes.settle { "RestaurantService.getClosestRestaurants" in fakes.calls }
        viewModel.onUiEvent(RestaurantSelectorEvent.SearchTextChanged("pi"))
        fakes.settle { viewModel.state.value.restaurantsSearchResult.isNotEmpty() }

        // Ending the nearby load late must not overwrite the typed matches or bring back the
        // nearby hint, so the later search wins.
        nearby.onSuccess(listOf(restaurant("n1", "Near", 0.2f)))
        // Idling the main looper delivers the late result before the state is read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Zed"), viewModel.state.value.restaurantsSearchResult.map { it.title })
        assertNull(viewModel.state.value.helpText)
    }
}
