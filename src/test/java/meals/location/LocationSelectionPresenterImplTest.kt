/*
 * Drives LocationSelectionPresenterImpl with a real location provider and saver over one fake
 * LocationOptions, and a view whose event stream emits a single confirmation.
 * TrampolineRxHelperFactory keeps the Rx work on the calling thread, so once attach2 returns every
 * render, save and navigation call is already recorded and can be compared in order.
 */
package meals.location

import app.data.injection.MealsLocationProvider
import app.data.injection.MealsLocationSaver
import app.location.LocationOptions
import app.location.SelectedLocation
import app.lorrabex.Fakes
import app.lorrabex.TrampolineRxHelperFactory
import app.providers.settings.LocationDetailsActions
import io.reactivex.Observable
import io.reactivex.Single
import meals.navigation.MealsNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location details screen shows the saved choice; confirming stores the current location and goes back. */
@RunWith(RobolectricTestRunner::class)
class LocationSelectionPresenterImplTest {
    private val fakes = Fakes()

    @Test
    fun confirmingSavesTheCurrentLocationAndGoesBack() {
        // The stored choice is Unselected, which the view is expected to render as Automatic.
        val options = fakes.fake<LocationOptions>("observeOptions" to { Single.just(SelectedLocation.Unselected) })
        val view = fakes.fake<LocationSelectionView>("observeViewEvents" to { Observable.just(LocationSelectionEvent.ConfirmSelection) })
        LocationSelectionPresenterImpl(
            MealsLocationProvider(options),
            MealsLocationSaver(options),
            fakes.fake<MealsNavigator>(),
            fakes.fake<LocationDetailsActions>(),
            TrampolineRxHelperFactory
        ).attach2(view)

        // callsWithArgs entries read "Type.method(args)"; filtering by type prefix and cutting at
        // the first dot gives each fake's calls in order. Render comes before observeViewEvents,
        // so the state is drawn before events are subscribed.
        assertEquals(listOf("render(${LocationSelectionViewState.Automatic})", "observeViewEvents()"), fakes.callsWithArgs.filter { it.startsWith("LocationSelectionView.") }.map { it.substringAfter('.') })
        // Confirming writes back, through select, the same Unselected value that was read earlier.
        assertEquals(listOf("observeOptions()", "select(${SelectedLocation.Unselected})"), fakes.callsWithArgs.filter { it.startsWith("LocationOptions.") }.map { it.substringAfter('.') })
        assertEquals(listOf("onCurrentLocationClicked"), fakes.on("LocationDetailsActions"))
        assertEquals(listOf("goBack"), fakes.on("MealsNavigator"))
    }
}
