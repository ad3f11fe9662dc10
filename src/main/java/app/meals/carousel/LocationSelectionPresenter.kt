/*
 * Turns events from the view's restaurantClicks stream into navigation, analytics calls and view
 * updates for the dine-out restaurant screen. On Close, it renders an empty state and reads the
 * saved location selection. With a saved place it fetches nearby restaurants for that place's
 * coordinates. Without one it resolves the device location, and it maps permission, disabled and
 * not-found failures to distinct error states. Four mutable fields are shared across the handlers.
 * selectedOption holds the list or map mode, which decides rendering, back handling and analytics.
 * locationSubscription keeps location requests from overlapping. selectionDisposable holds the
 * location-enabled watcher. notificationPermissionRequested records that a notification permission
 * result arrived.
 */
package app.meals.carousel

import app.account4.AccountTypeProvider
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core2.LocationProvider
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.data.injection.LocationObservableProvider
import app.data.injection.MealsLocationProvider
import app.location.SelectedLocation
import app.meals.analytics.LocationErrorState
import app.meals.analytics.MealsHomeTracker
import app.meals.data.MealsRepository
import app.restaurant2.RewardsNearbyRestaurantsUseCase
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.core.domain.exceptions.LocationDisabledException
import com.talmetec.core.domain.exceptions.LocationPermissionDeniedException
import com.talmetec.meals.ui.common.model.main.ServiceType
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import meals.navigation.MealsBaseNavigator
import timber.log.Timber

class LocationSelectionPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val navigator: MealsBaseNavigator,
    private val userRepository: MealsRepository,
    private val locationProvider: LocationProvider,
    private val permissionProvider: PermissionProvider,
    private val getLocationSelectionUseCase: MealsLocationProvider,
    private val observeRestaurantsUseCase: RewardsNearbyRestaurantsUseCase,
    private val analytics: MealsHomeTracker,
    private val getUserLocationInteractor: LocationObservableProvider,
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val shouldRequestNotificationPermissionUseCase: NotificationPermissionChecker,
    private val updateNotificationPermissionUseCase: PermissionResultHandler,
    private val requestPermissionUseCase: PermissionRequester
) : MvpBasePresenter<DineOutView>(rxHelperFactory), DineOutPresenter {

    /**
     * Becomes true only inside the permission result callback, so a Close that arrives before any
     * result can start another request.
     */
    private var notificationPermissionRequested = false
    /**
     * Starts disposed so the first requestLocation passes its guard; while this subscription is
     * live, later calls return without doing anything.
     */
    private var locationSubscription: Disposable = Disposables.disposed()
    /**
     * Starts disposed so Close can dispose it unconditionally before replacing it; Dismiss
     * disposes it to stop reacting to location-enabled changes.
     */
    private var selectionDisposable: Disposable = Disposables.disposed()
    /**
     * Defaults to list mode; renderState, handleBackEvent, handleTabSelection and the
     * SelectRestaurant analytics all read it, so it must be updated before the view is told about
     * a mode change.
     */
    private var selectedOption: DisplayMode = DisplayMode.ListMode

    override val displayMode: DisplayMode get() = selectedOption

    /**
     * The onboarding check navigates away but does not return, so the event subscription below is
     * still set up.
     */
    override fun onAttach() {
        if (userRepository.isOnboardingShown()) {
            navigator.openMealsHub()
        }

        viewSafe.restaurantClicks().autoDisposeSubscribeObservable { event ->
            when (event) {
                RestaurantEvent.Close -> {
                    // The order is empty state, optional notification prompt, analytics,
                    // saved-location load, then a fresh location-enabled watcher whose every
                    // emission calls requestLocation; that call is a no-op while a request is
                    // still in flight.
                    if (!userRepository.isOnboardingShown()) {
                        viewSafe.showEmptyState()
                        if (!notificationPermissionRequested) {
                            requestNotificationPermission()
                        }
                        analytics.trackHomeViewed()
                        loadLocationOptions()
                        selectionDisposable.dispose()
                        selectionDisposable =
                            locationProvider.observeLocationEnabled().autoDisposeSubscribeObservable {
                                requestLocation()
                            }
                    }
                }
                RestaurantEvent.Dismiss -> {
                    selectionDisposable.dispose()
                }
                is RestaurantEvent.CurrentTab -> {
                   handleBackEvent(event)
                }
                is RestaurantEvent.Search -> {
                    analytics.trackSearchBarClicked()
                    navigator.launchRestaurantSearch(serviceType = event.serviceType)
                }
                RestaurantEvent.Retry -> {
                    analytics.trackMemberCardClicked()
                    navigator.openCart()
                }
                RestaurantEvent.DisplayMode -> {
                    analytics.trackLocationDetailsClicked()
                    navigator.openCheckout()
                }
                is RestaurantEvent.SelectDineOut -> {
                    // The non-null assertion means a SelectDineOut event with a null serviceType
                    // throws here.
                    analytics.trackDineOutCtaClicked(event.serviceType!!)
                    viewSafe.scrollToRestaurant(0)
                }

                is RestaurantEvent.ChangeRestaurantsDisplayMode -> {
                    analytics.trackMapViewClicked(event.serviceType)
                    selectedOption = event.displayMode
                    // The filter is shown only in list mode, so switching to map mode hides it.
                    viewSafe.setDisplayMode(selectedOption)
                    viewSafe.setFilterVisible(selectedOption.isList())
                }
                is RestaurantEvent.MapPinClicked -> {
                    analytics.trackRestaurantPinClicked(
                        event.serviceType,
                        event.restaurantId,
                        event.name
                    )
                    viewSafe.openRestaurant(event.restaurantId, event.serviceType)
                }
                is RestaurantEvent.SelectedTabChanged -> {
                    handleTabSelection(event)
                }
                RestaurantEvent.Reset -> {
                    analytics.trackHomeViewed()
                }

                is RestaurantEvent.OnMapPinVisible -> {
                }

                is RestaurantEvent.SelectRestaurant -> {
                    // The analytics event chosen depends on the mode: list mode reports a
                    // selection and map mode reports a select-button click.
                    if (selectedOption.isList()) {
                        analytics.trackRestaurantSelected(
                            event.serviceType,
                            event.restaurantId,
                            event.restaurantName
                        )
                    } else {
                        analytics.trackSelectRestaurantClicked(
                            event.serviceType,
                            event.restaurantId,
                            event.restaurantName
                        )
                    }

                    // Navigation runs inside the location stream's callback, so details open only
                    // after a location is emitted, and again on every later emission.
                    observeUserLocation().autoDisposeSubscribeObservable {
                        navigator.restaurantDetails(
                            restaurantId = event.restaurantId,
                            serviceType = event.serviceType
                        )
                    }
                }
                RestaurantEvent.Open -> {
                    analytics.trackLocationErrorClicked(LocationErrorState.LOCATION_NOT_GRANTED)
                    // NEVER_REQUESTED, GRANTED and DENIED retry the request directly; PERM_DENIED
                    // first opens the navigator's openClaimNewReward destination and then retries;
                    // any other state does nothing.
                    when (permissionProvider.getPermissionState(PermissionProvider.Permission.LOCATION)) {
                        PermissionProvider.PermissionState.NEVER_REQUESTED,
                        PermissionProvider.PermissionState.GRANTED,
                        PermissionProvider.PermissionState.DENIED -> requestLocation()
                        PermissionProvider.PermissionState.PERM_DENIED -> {
                            navigator.openClaimNewReward()
                            requestLocation()
                        }
                        else -> {}
                    }
                }
                RestaurantEvent.Back -> {
                    analytics.trackLocationErrorClicked(LocationErrorState.LOCATION_DISABLED)
                    navigator.openCloseAccount()
                }
                RestaurantEvent.Cancel -> {
                    analytics.trackLocationErrorClicked(LocationErrorState.LOCATION_NOT_FOUND)
                    requestLocation()
                }
            }
        }
    }

    private fun loadLocationOptions() {
        // doOnSubscribe renders Empty before the lookup finishes, and doOnSuccess sets the title
        // before the subscriber below branches on the result.
        val flow = getLocationSelectionUseCase.observeSavedLocation()
            .doOnSubscribe { renderState(ViewState.Empty) }
            .doOnSuccess { renderLocationOption(it) }

        flow.autoDisposeSubscribeSingle { location ->
            when (location) {
                is SelectedLocation.SavedLocation -> {
                    // The saved place's latitude and longitude are converted to Double to build
                    // the UserLocation used for the restaurant query.
                    fetchRestaurants(UserLocation(
                        location.placeDetails.location.latitude.toDouble(),
                        location.placeDetails.location.longitude.toDouble()
                    ))
                }
                else -> {
                    // The location-enabled check comes before the permission check, so a device
                    // with location turned off shows the Offline error even when permission is
                    // also missing.
                    if (locationProvider.isLocationEnabled()) {
                        when (permissionProvider.getPermissionState(PermissionProvider.Permission.LOCATION)) {
                            PermissionProvider.PermissionState.GRANTED -> requestLocation()
                            else -> applyPermissionNotGrantedState()
                        }
                    } else {
                        applyLocationDisabledState()
                    }

                }
            }
        }

    }

    /**
     * Only position 0 maps to a service type. handleTabSelection passes any position other than 1,
     * so for example position 2 reaches the throw.
     */
    private fun toServiceType(selectedTabPosition: Int): ServiceType {
        return when (selectedTabPosition) {
            0 -> {
                ServiceType.DINE_OUT
            }

            else -> throw IllegalStateException()
        }
    }

    private fun observeUserLocation() = getUserLocationInteractor.observeLocation()

    private fun handleBackEvent(viewEvent: RestaurantEvent.CurrentTab) {
        // Tab 1 always closes the screen. On other tabs, list mode closes, while map mode goes
        // back to list mode with loading shown and the filter visible instead of closing.
        if (viewEvent.currentSelectedTab == 1) {
            viewSafe.close()
            analytics.trackBackClicked()
        } else {
            if (selectedOption == DisplayMode.ListMode) {
                viewSafe.close()
                analytics.trackBackClicked()
            } else if (selectedOption == DisplayMode.MapMode) {
                selectedOption = DisplayMode.ListMode
                viewSafe.showLoading()
                viewSafe.setDisplayMode(selectedOption)
                viewSafe.setFilterVisible(true)
            }
        }
    }

    private fun handleTabSelection(viewEvent: RestaurantEvent.SelectedTabChanged) {
        // Only position 1 counts as not dine-out; every other position is treated as dine-out and
        // is passed on to toServiceType.
        val isDineOut = viewEvent.selectedTabPosition != 1
        if (isDineOut) {
            if (selectedOption.isList()) {
                analytics.trackServiceSwiped(toServiceType(viewEvent.selectedTabPosition))
                // isDineOut is always true in this branch, so this call makes the filter visible.
                viewSafe.setFilterVisible(isDineOut)
            } else {
                analytics.trackDineOutSwiped(toServiceType(viewEvent.selectedTabPosition))
            }
        }
    }

    private fun fetchRestaurants(userLocation: UserLocation) {
        // Each emitted list is rendered together with the query location, and the same list fills
        // both arguments of RestaurantResults; any stream error renders the Unavailable failure.
        observeRestaurantsUseCase.getNearbyRestaurants(
                userLocation
            ).subscribeIoObserveMainObservable().autoDisposeSubscribeObservableWithError({ restaurants ->
            renderState(ViewState.RestaurantResults(restaurants, restaurants), userLocation)
        }) {
            renderState(ViewState.Error(ViewState.Error.Failure.Unavailable))
        }
    }

    /**
     * This handler and the two below each log, track the shown error and render a failure.
     * Disabled maps to Offline, not-found to Unavailable, and permission-not-granted to NoResults.
     */
    private fun applyLocationDisabledState() {
        Timber.d("setLocationDisabledState")
        analytics.trackLocationErrorShown(LocationErrorState.LOCATION_DISABLED)
        renderState(ViewState.Error(ViewState.Error.Failure.Offline))
    }

    private fun applyLocationNotFoundState() {
        Timber.d("setLocationNotFoundState")
        analytics.trackLocationErrorShown(LocationErrorState.LOCATION_NOT_FOUND)
        renderState(ViewState.Error(ViewState.Error.Failure.Unavailable))
    }

    private fun applyPermissionNotGrantedState() {
        Timber.d("setLocationPermissionNotGrantedState")
        analytics.trackLocationErrorShown(LocationErrorState.LOCATION_NOT_GRANTED)
        renderState(ViewState.Error(ViewState.Error.Failure.NoResults))
    }

    private fun renderState(state: ViewState, userLocation: UserLocation? = null) {
        // The view always receives a single-entry list wrapping the state, together with the
        // current mode. userLocation stays null for the Empty and error states.
        viewSafe.showRestaurants(listOf(DineOutState.DineOut(state)), userLocation, selectedOption)
    }

    private fun renderLocationOption(place: SelectedLocation) {
        // UseCurrentLocation maps to None and Unselected maps to Any; only a saved place produces
        // a titled selection carrying its name.
        val locationOption = when (place) {
            SelectedLocation.UseCurrentLocation -> LocationSelection.None
            SelectedLocation.Unselected -> LocationSelection.Any
            is SelectedLocation.SavedLocation -> LocationSelection.SelectedLocation(place.placeDetails.name)
        }
        viewSafe.setTitle(locationOption)
    }

    private fun requestNotificationPermission() {
        // The request starts only when the checker reports it is needed; the result is then handed
        // to the permission result handler after the flag is set.
        if (shouldRequestNotificationPermissionUseCase.needsNotificationPermission()) {
            requestPermissionUseCase.requestPermission(PermissionProvider.Permission.NOTIFICATION)
                .autoDisposeSubscribeSingle { permission ->
                notificationPermissionRequested = true // we only want to request notification permission once
                updateNotificationPermissionUseCase.handlePermissionResult(permission)
            }
        }
    }

    private fun requestLocation() {
        // This guard keeps repeated Open, Cancel and location-enabled triggers from starting
        // overlapping location requests.
        if (!locationSubscription.isDisposed) return
        val location = locationProvider.getLocation(
            permissionMode = LocationProvider.PermissionMode.REQUEST
        ).subscribeSingleIoObserveMain(false)
            .doOnSubscribe { renderState(ViewState.Empty) }
        locationSubscription =
            location.autoDisposeSubscribeSingleWithError({
                fetchRestaurants(it)
            }, { error ->
                when {
                    error is LocationPermissionDeniedException -> {
                        applyPermissionNotGrantedState()
                    }
                    // This timeout check must come before the general LocationDisabledException
                    // branch. For example, a LocationDisabledException caused by a
                    // TimeoutException shows not-found (Unavailable), not disabled (Offline).
                    error is LocationDisabledException && error.cause is TimeoutException -> {
                        applyLocationNotFoundState()
                    }
                    error is LocationDisabledException -> {
                        applyLocationDisabledState()
                    }
                    else -> {
                        // Any other error type also falls back to the not-found state.
                        applyLocationNotFoundState()
                    }
                }
            })
    }
}
