/*
 * Drives LocationSelectionPresenter with fakes, real mappers and real use cases, then reads back
 * the calls recorded on the view, the restaurant service, the permission provider and the tracker.
 * Each open builds a new presenter against the same Fakes, so recordings pile up across calls
 * within one test. That is why shown() picks the latest showRestaurants call and why the tracker
 * assertion sees every error in order. The device lookup never completes unless a test passes in
 * an outcome.
 */
package app.meals.carousel

import analytics5.StringResolver
import app.account4.AccountTypeProvider
import app.account4.MembershipStateProvider
import app.comparison2.ApplicationRepository
import app.mapper.StatusMapper
import app.mapper.SubscriptionTypeMapper
import app.rewards4.ProductMembershipFinder
import app.rewards4.StoredMembershipsProvider
import com.talmetec.common.product.domain.repositories.RewardsRepository
import app.core2.LocationProvider
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionProvider.PermissionState
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.dalretec.StoredRestaurantMapper
import app.data.injection.LocationObservableProvider
import app.data.injection.MealsLocationProvider
import app.geo.LatLong
import app.location.LocationOptions
import app.location.SelectedLocation
import app.lorrabex.Fakes
import app.lorrabex.TrampolineRxHelperFactory
import app.mapper.LocationMapper
import app.places3.PlaceDetails
import app.restaurant2.RewardsNearbyRestaurantsUseCase
import app.restaurants.RestaurantService
import com.talmetec.core.domain.exceptions.LocationDisabledException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The meals home's location: a saved place titles the page and its restaurants are fetched around it; without one,
 * the device setting, the permission and the lookup's failure decide which location error is shown.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionPresenterTest {
    /**
     * One recorder for every fake in the test; it is never cleared between open calls.
     */
    private val fakes = Fakes()

    /**
     * Builds and attaches a presenter for one scenario. By default location is on, permission is
     * granted and the device lookup never emits, so the saved place or the given flags alone
     * decide what is shown.
     */
    private fun open(saved: SelectedLocation, enabled: Boolean = true, permission: PermissionState = PermissionState.GRANTED,
                     location: Single<Any> = Single.never()) {
        val clicks = PublishSubject.create<RestaurantEvent>()
        val view = fakes.fake<DineOutView>("restaurantClicks" to { clicks })
        val locations = fakes.fake<LocationProvider>(
            "isLocationEnabled" to { enabled }, "observeLocationEnabled" to { Observable.never<Boolean>() }, "getLocation" to { location }
        )
        val permissions = fakes.fake<PermissionProvider>("getPermissionState" to { permission })
        // This one MealsLocationProvider feeds both the presenter and LocationObservableProvider,
        // so both see the same saved selection.
        val savedLocation = MealsLocationProvider(fakes.fake<LocationOptions>("observeOptions" to { Single.just(saved) }))
        // Every string resource resolves to "s", so assertions depend on place names and error
        // values rather than on text.
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val restaurants = fakes.fake<RestaurantService>("getClosestRestaurants" to { Single.just(emptyList<Any>()) })
        val presenter = LocationSelectionPresenter(
            TrampolineRxHelperFactory, fakes.fake(), fakes.fake(), locations, permissions, savedLocation,
            RewardsNearbyRestaurantsUseCase(restaurants, LocationMapper(), StoredRestaurantMapper(strings)), fakes.fake(),
            LocationObservableProvider(savedLocation, locations, fakes.fake()), accountTypes(),
            NotificationPermissionChecker(fakes.fake("isNotificationPermissionRejected" to { true })), PermissionResultHandler(fakes.fake()),
            PermissionRequester(permissions)
        )
        // PublishSubject does not replay, so the close event is sent only after attach2 has
        // subscribed the presenter; sent earlier it would be dropped.
        presenter.attach2(view)
        clicks.onNext(RestaurantEvent.Close)
    }

    private fun accountTypes(): AccountTypeProvider {
        val rewards = fakes.fake<RewardsRepository>()
        val application = fakes.fake<ApplicationRepository>()
        return AccountTypeProvider(
            fakes.fake(), application, StatusMapper(), ProductMembershipFinder(rewards),
            MembershipStateProvider(application, StatusMapper(), StoredMembershipsProvider(rewards), fakes.fake()), SubscriptionTypeMapper()
        )
    }

    /**
     * The latest showRestaurants call with its arguments as text; last() throws if the view was
     * never given a state.
     */
    private fun shown() = fakes.callsWithArgs.filter { it.startsWith("DineOutView.showRestaurants") }.last()

    @Test
    fun savedPlace_titlesThePage_andFetchesRestaurantsAroundIt() {
        open(SelectedLocation.SavedLocation(PlaceDetails("Soho", LatLong(51.5f, -0.125f))))

        // The title is the saved place's name wrapped as LocationSelection.SelectedLocation.
        assertTrue("DineOutView.setTitle(${LocationSelection.SelectedLocation("Soho")})" in fakes.callsWithArgs)
        val fetch = fakes.callsWithArgs.single { it.startsWith("RestaurantService.getClosestRestaurants") }
        // 51.5 and -0.125 are exact in binary floating point, so the call's text keeps exactly
        // these digits and a string match works.
        assertTrue(fetch, fetch.contains("51.5") && fetch.contains("-0.125"))
        // With a saved place the permission state is never read.
        assertTrue("getPermissionState" !in fakes.on("PermissionProvider"))
    }

    @Test
    fun restaurantsFoundAroundTheSavedPlaceAreShown() {
        open(SelectedLocation.SavedLocation(PlaceDetails("Soho", LatLong(51.5f, -0.125f))))
        assertTrue(shown(), shown().contains("RestaurantResults"))
    }

    @Test
    fun withoutSavedPlace_settingPermissionAndLookupDecideTheError() {
        // Location switched off gives the Offline failure, tracked as LOCATION_DISABLED.
        open(SelectedLocation.Unselected, enabled = false)
        assertTrue(shown().contains("${ViewState.Error.Failure.Offline}"))

        // Location on but permission denied gives NoResults, tracked as LOCATION_NOT_GRANTED.
        open(SelectedLocation.Unselected, permission = PermissionState.DENIED)
        assertTrue(shown().contains("${ViewState.Error.Failure.NoResults}"))

        // A lookup failing with LocationDisabledException caused by a timeout gives Unavailable,
        // tracked as LOCATION_NOT_FOUND. The same exception with another cause, below, gives
        // Offline and LOCATION_DISABLED.
        open(SelectedLocation.UseCurrentLocation, location = Single.error(LocationDisabledException(TimeoutException())))
        assertTrue(shown().contains("${ViewState.Error.Failure.Unavailable}"))

        open(SelectedLocation.UseCurrentLocation, location = Single.error(LocationDisabledException(IllegalStateException())))
        assertTrue(shown().contains("${ViewState.Error.Failure.Offline}"))

        // Tracker arguments from all four opens in order; only the text inside the parentheses is
        // compared.
        assertEquals(
            listOf("LOCATION_DISABLED", "LOCATION_NOT_GRANTED", "LOCATION_NOT_FOUND", "LOCATION_DISABLED"),
            fakes.callsWithArgs.filter { it.startsWith("MealsHomeTracker.trackLocationErrorShown") }.map { it.substringAfter('(').removeSuffix(")") }
        )
    }
}
