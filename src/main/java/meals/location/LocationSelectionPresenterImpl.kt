/*
 * Drives the location screen. On attach it maps the saved location choice to a view state and
 * renders it, and it turns each view event into a Completable. Clicks are logged through
 * LocationDetailsActions. Choices are saved through MealsLocationSaver, and the screen goes back
 * only after the save completes, while search and back navigate at once.
 */
package meals.location

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.data.injection.MealsLocationProvider
import app.data.injection.MealsLocationSaver
import app.data.injection.SavedLocationMapper
import app.location.SelectedLocation
import app.providers.settings.LocationDetailsActions
import io.reactivex.Completable
import javax.inject.Inject
import meals.navigation.MealsNavigator

class LocationSelectionPresenterImpl @Inject constructor(
    private val getLocationSelectionUseCase: MealsLocationProvider,
    private val updateLocationSelectionInteractor: MealsLocationSaver,
    private val mealsNavigator: MealsNavigator,
    private val analytics: LocationDetailsActions,
    rxHelperFactory: RxHelperFactory
) : MvpBasePresenter<LocationSelectionView>(rxHelperFactory), LocationSelectionPresenter {

    override fun onAttach() {
        super.onAttach()
        // A SavedLocation's place details are converted to SavedLocationDetails for the Selected
        // state.
        getLocationSelectionUseCase.observeSavedLocation().autoDisposeSubscribeSingle { savedLocation ->
            val viewState = when (savedLocation) {
                SelectedLocation.UseCurrentLocation -> LocationSelectionViewState.Unselected
                SelectedLocation.Unselected -> LocationSelectionViewState.Automatic
                is SelectedLocation.SavedLocation -> LocationSelectionViewState.Selected(SavedLocationMapper.toSavedLocationDetails(savedLocation.placeDetails))
            }
            viewSafe.render(viewState)
        }

        // switchMapCompletable disposes the previous event's Completable when a new event arrives.
        // For example, if LocationSelected is followed by BackPressed before its save completes,
        // the save's goBack never runs, and only BackPressed's goBack does.
        viewSafe.observeViewEvents().switchMapCompletable { handleViewEvent(this, it) }.autoDisposeCompletable {}
    }

    /**
     * Members are reached through presenter, which is this at the one call site; branches that
     * save nothing return an already completed Completable.
     */
    private fun handleViewEvent(
        presenter: LocationSelectionPresenterImpl,
        viewEvent: LocationSelectionEvent
    ): Completable = when (viewEvent) {
        LocationSelectionEvent.Initialized -> {
            presenter.analytics.trackScreenView()
            Completable.complete()
        }
        LocationSelectionEvent.ConfirmSelection -> {
            presenter.analytics.onCurrentLocationClicked()
            // Because goBack is attached with doOnComplete, a failed save leaves the screen open
            // and sends the error into the event stream.
            presenter.saveLocationOption(SelectedLocation.Unselected).navigateBack(presenter)
        }
        is LocationSelectionEvent.LocationSelected -> {
            presenter.analytics.onUserSelectedLocationClicked()
            presenter.saveLocationOption(SelectedLocation.SavedLocation(SavedLocationMapper.toPlaceDetails(viewEvent.locationDetails))).navigateBackAfterSave(presenter)
        }
        LocationSelectionEvent.Dismissed -> {
            presenter.analytics.onEnterNewLocationClicked()
            presenter.mealsNavigator.openLocationSearch()
            Completable.complete()
        }
        LocationSelectionEvent.BackPressed -> {
            presenter.analytics.onBackClicked()
            presenter.mealsNavigator.goBack()
            Completable.complete()
        }
    }

    private fun saveLocationOption(locationOption: SelectedLocation): Completable {
        return updateLocationSelectionInteractor.saveLocation(locationOption)
    }

    /**
     * goBack runs only when the receiver completes, not on error or disposal.
     */
    private fun Completable.navigateBack(presenter: LocationSelectionPresenterImpl) = doOnComplete {
        presenter.mealsNavigator.goBack()
    }

    private fun Completable.navigateBackAfterSave(presenter: LocationSelectionPresenterImpl) = doOnComplete {
        presenter.mealsNavigator.goBack()
    }
}
