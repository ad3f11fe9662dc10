/*
 * Attaches RestaurantMapPresenter to a fake map view whose pin stream emits one id at once and
 * whose dialog answers with a fixed action, then checks the navigator and view calls that the
 * shared Fakes recorded. The restaurant lookup goes through a real RestaurantsNearbyUseCase over a
 * fake service, so each test picks success or failure by the Single it passes.
 */
package app.meals.map

import app.data.injection.RestaurantsNearbyUseCase
import app.discovery.Coordinates
import app.discovery.Restaurant
import app.lorrabex.Fakes
import app.lorrabex.TrampolineRxHelperFactory
import app.mapper.LocationMapper
import app.meals.map.MapContract.PinAction
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A tapped pin on the meals map: its restaurant is looked up and offered in a dialog (the phone only where a
 * dialer exists), and the chosen action is carried out; a failed lookup hides the loading and clears the map.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantMapPresenterTest {
    /**
     * Recorder for all fakes; the first test clears it by hand between its two taps.
     */
    private val fakes = Fakes()
    /**
     * Phone 0123 and a full street address, so both the dialog's formatted address and its
     * telephone can be checked.
     */
    private val restaurant = Restaurant(
        "r1", "Trattoria", null, null, emptyList(), "0123", false, null, null, null, Coordinates(51f, 0f), null,
        Restaurant.RestaurantAddress(null, "1", "High St", "Town", "AB1 2CD", null, null, null), null, emptyList(), "b1", emptyList(),
    )

    /**
     * Builds a presenter for each tap. The view's pin click emits r1 immediately and the list-item
     * dialog replies with the given action, so one attach runs the whole flow.
     */
    private fun tapPin(lookup: Single<Restaurant>, action: PinAction) {
        val view = fakes.fake<MapContract>(
            "getClusterClickEvents" to { Observable.never<Any>() },
            "mapPinsEvents" to { PublishSubject.create<Any>() },
            "pinIdClicks" to { Observable.just("r1") },
            "resolveListItemAction" to { Observable.just(action) },
        )
        val service = fakes.fake<app.restaurants.RestaurantService>("getRestaurant" to { lookup })
        // Dialer fake with no stubbed answers; the first test expects telephone=null in the dialog
        // even though the restaurant has a number.
        val dialer = fakes.fake<app.di.core.IntentSource>()
        val presenter = RestaurantMapPresenter(
            TrampolineRxHelperFactory, fakes.fake(), fakes.fake(), SaveMapLocation(fakes.fake()),
            RestaurantsNearbyUseCase(fakes.fake(), service, LocationMapper()), dialer, fakes.fake(),
        )
        // Any map mode will do, so the first declared one is used.
        presenter.attachView(view, MapMode.values().first())
    }

    @Test
    fun aTappedPinOffersItsRestaurantAndCarriesOutTheChoice() {
        tapPin(Single.just(restaurant), PinAction.Details("r1"))
        // The dialog call's recorded arguments hold the mapped model: address parts joined by
        // comma and space, and no telephone.
        val dialog = fakes.callsWithArgs.single { it.startsWith("MapContract.resolveListItemAction") }
        assertEquals(true, dialog.contains("formattedAddress=1, High St, Town, AB1 2CD") && dialog.contains("telephone=null"))
        // Details opens the restaurant's page in DINE_OUT mode, and the navigator gets nothing
        // else.
        assertEquals(listOf("restaurantDetails(r1, DINE_OUT)"), fakes.callsWithArgs.filter { it.startsWith("MealsBaseNavigator.") }.map { it.substringAfter('.') })

        // Clears both recordings so the second tap's navigator calls are counted on their own.
        fakes.calls.clear(); fakes.callsWithArgs.clear()
        tapPin(Single.just(restaurant), PinAction.Call("0123"))
        // Call dials the number carried by the action.
        assertEquals(listOf("callPhoneNumber(0123)"), fakes.callsWithArgs.filter { it.startsWith("MealsBaseNavigator.") }.map { it.substringAfter('.') })
    }

    @Test
    fun aFailedLookupHidesTheLoadingAndClearsTheMap() {
        tapPin(Single.error(IllegalStateException("offline")), PinAction.Dismiss)
        // Only these two view calls are kept, and they must come in this order.
        assertEquals(listOf("hideLoading", "clearMap"), fakes.on("MapContract").filter { it == "hideLoading" || it == "clearMap" })
        // A failed lookup never reaches the navigator, even though the dialog's action stream
        // would answer.
        assertNull(fakes.calls.firstOrNull { it.startsWith("MealsBaseNavigator.") })
    }
}
