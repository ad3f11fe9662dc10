/*
 * Drives a restaurant details screen. It reads the restaurant id and service type from saved
 * state, loads the restaurant when a LoadRestaurant action arrives, derives analytics data and a
 * distance from the last known location, and publishes everything through one MutableStateFlow.
 * User actions come in through handleEvent, which tracks analytics and hands navigation to the
 * meals and core navigators. A collector started in init combines load requests with the account
 * state, so the offline or guest banner is rebuilt whenever either one emits. Several actions read
 * the lateinit restaurant and analytics data, so they depend on a load having finished first.
 */
package app.restaurant.details

import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.banner.BannerAnalytics
import app.chip.SnackbarType
import app.config4.TextResIds
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import app.di.core.MapLinks
import app.events.ProductPurchaseNavigator
import app.meals.mapping.RestaurantModelMapper
import app.meals.mapping.RestaurantUiMapper
import app.meals2.MealsTrackingKey
import app.membership4.RewardsState
import app.model.category.PartnerCategory
import app.models.MapNavigationLinks
import app.navigation2.CoreNavigator
import app.restaurant.RestaurantAnalyticsTracker
import app.restaurant.model.RestaurantData
import app.restaurant4.RestaurantAnalyticsData
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType
import concurrency.DispatcherProvider
import androidx.compose.material.SnackbarDuration
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.await
import meals.navigation.MealsNavigator
import meals.pizzadelivery.DistanceCalculator
import restaurant.availability.DistanceFormatter
import restaurant.availability.MilesFormat
import restaurant.details.AccountStateUseCase
import restaurant.details.BaseRestaurantDetailsViewModel
import restaurant.details.BannerState
import restaurant.details.RestaurantDetailsAction
import restaurant.details.RestaurantDetailsUiState

internal class RestaurantDetailsViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: MealsNavigator,
    private val getRestaurantDetailsInteractor: RestaurantsNearbyUseCase,
    private val getRestaurantDetailsBannerStateUseCase: AccountStateUseCase,
    private val restaurantDataMapper: RestaurantModelMapper,
    private val restaurantAnalyticsDataMapper: RestaurantUiMapper,
    private val geoCoordinateHelper: DistanceCalculator,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: RestaurantAnalyticsTracker,
    private val bannerAnalytics: BannerAnalytics,
    private val locationProvider: LocationProvider,
    private val resourceProvider: StringResolver,
    private val coreNavigator: CoreNavigator,
    signOutInProgressChecker: SignOutInProgressChecker,
    savedStateHandle: SavedStateHandle,
) : BaseRestaurantDetailsViewModel(signOutInProgressChecker) {

    /**
     * Starts from createInitialState, and createState returns this same instance to the base
     * class.
     */
    private val uiState = MutableStateFlow(createInitialState())

    // Emits on every load request; combined with the account state to refresh the banner
    private val eventFlow = MutableSharedFlow<Unit>()

    /**
     * Read once at construction. requireNotNull throws IllegalArgumentException with this message
     * when the key is absent, so the view model cannot be built without an id.
     */
    val restaurantId: String =
        requireNotNull(savedStateHandle.get<String>("restaurant_id")) {
            "Should not be null at this point"
        }

    /**
     * Fails construction the same way when the service type is missing from saved state.
     */
    private val serviceType: ServiceType =
        requireNotNull(savedStateHandle.get<ServiceType>("service_type")) {
            "Should not be null at this point"
        }

    /**
     * Assigned only inside loadRestaurantData. BackClicked and checkRestrictedArea check
     * isInitialized before reading it.
     */
    private lateinit var analyticsData: RestaurantAnalyticsData
    /**
     * Assigned by loadRestaurantData before mapAnalyticsData and updateDistance read it.
     */
    private lateinit var restaurantData: RestaurantData

    /**
     * Attached only to the load coroutine. A failure in fetching, mapping, tracking or distance
     * calculation ends up here, and the exception itself is discarded; the screen just stops
     * loading and shows LOAD_ERROR.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            updateState {
                it.copy(
                    isLoading = false,
                    errorMessage = TextResIds.LOAD_ERROR,
                )
            }
        }
    }

    /**
     * The banner collector starts at construction. MutableSharedFlow() keeps no replay, so a load
     * signal emitted before the collector subscribes would never reach it.
     */
    init {
        launchWith(dispatcherProvider.main()) {
            observeBannerState()
        }
    }

    override fun createState(): MutableStateFlow<RestaurantDetailsUiState> = uiState

    /**
     * Most branches either flip a dialog or expansion flag (resetting isLoading to false in the
     * same copy) or track analytics and then navigate. Actions not listed fall to else and are
     * ignored.
     */
    override fun handleEvent(event: RestaurantDetailsAction) {
        when (event) {
            RestaurantDetailsAction.BackClicked -> {
                if (::analyticsData.isInitialized) {
                    analytics.trackBackClick(analyticsData)
                }
                navigator.goBack()
            }

            is RestaurantDetailsAction.LoadRestaurant -> {
                // The emit comes first so the banner refresh is signalled. The load then runs in
                // its own coroutine, which loadRestaurantData launches.
                launchWith(dispatcherProvider.main()) {
                    eventFlow.emit(Unit)
                    loadRestaurantData()
                }
            }

            RestaurantDetailsAction.ErrorDismissed -> {
                // Clears the error before leaving, so the screen does not hold a stale error
                // state.
                updateState { it.copy(isLoading = false, errorMessage = null) }
                navigator.goBack()
            }

            RestaurantDetailsAction.TwoForOneClicked -> checkRestrictedArea()

            RestaurantDetailsAction.MemberCardClicked -> {
                trackRestaurantView()
            }

            RestaurantDetailsAction.CallToBookClicked -> {
                updateState { it.copy(isLoading = false, showCallToBookDialog = true) }
            }

            RestaurantDetailsAction.DirectionsClicked -> {
                // Reads analyticsData and restaurantData directly, without an isInitialized check.
                analytics.trackDirectionsClick(analyticsData)
                navigator.openMapLinks(createDirections(restaurantData))
            }

            RestaurantDetailsAction.WebsiteClicked -> {
                updateState { it.copy(isLoading = false, showRestaurantWebsiteDialog = true) }
            }

            RestaurantDetailsAction.TermsClicked -> {
                analytics.trackTsAndCsClick(analyticsData)
                navigator.openWebLink(
                    webLinkType = CoreNavigator.WebLinkType.REWARDS_TERMS_AND_CONDITIONS,
                )
            }

            RestaurantDetailsAction.HelpCentreClicked -> {
                analytics.trackHelpCentreClick(analyticsData)
                navigator.openWebLink(
                    webLinkType = CoreNavigator.WebLinkType.HELP_CENTRE,
                    maskCode = "DX48",
                )
            }

            // The new value is computed from the current state inside updateState, so repeated
            // taps alternate between expanded and collapsed.
            RestaurantDetailsAction.AboutToggled -> updateState { it.copy(isLoading = false, isAboutExpanded = !it.isAboutExpanded) }

            RestaurantDetailsAction.OfferExclusionsClicked -> {
                analytics.trackOfferExclusionsClick(
                    restaurantAnalyticsData = analyticsData,
                )
                navigator.openRestaurantHours(
                    restaurantName = restaurantData.name,
                    restaurantId = restaurantData.id,
                )
            }

            RestaurantDetailsAction.CallToBookConfirmed -> {
                // The tracking lambda runs only when a call is actually dialled. The dialog is
                // closed either way.
                callRestaurant(
                    restaurantData = restaurantData,
                ) {
                    analytics.trackCallToBookClick(analyticsData)
                }
                updateState { it.copy(isLoading = false, showCallToBookDialog = false) }
            }

            RestaurantDetailsAction.CallToBookDismissed -> updateState { it.copy(isLoading = false, showCallToBookDialog = false) }
            RestaurantDetailsAction.WebsiteDialogConfirmed -> {
                analytics.trackWebsiteClick(analyticsData)
                // With no website, nothing opens, but the click is still tracked and the dialog is
                // still closed.
                restaurantData.website?.let {
                    coreNavigator.openUri(it.toURI())
                }
                updateState { it.copy(isLoading = false, showRestaurantWebsiteDialog = false) }
            }

            RestaurantDetailsAction.WebsiteDialogDismissed -> updateState { it.copy(isLoading = false, showRestaurantWebsiteDialog = false) }

            // The guest banner's action also raises this event, so banner taps from the snackbar
            // end up here.
            RestaurantDetailsAction.BannerClicked -> {
                bannerAnalytics.onBannerClick()
                navigator.openEditPersonalDetails()
            }

            else -> Unit
        }
    }

    private fun createDirections(data: RestaurantData): MapNavigationLinks {
        val restaurantAddress = data.address.formattedAddress
        return MapLinks.buildMapUris(
            name = data.name,
            address = restaurantAddress,
            latitude = data.latitude,
            longitude = data.longitude,
        )
    }

    /**
     * Does the fetch on the io dispatcher. await suspends until the Rx source delivers its result
     * and throws if it errors, which passes the failure to exceptionHandler in the caller.
     */
    private suspend fun fetchRestaurantData(restaurantId: String, userLocation: UserLocation?): RestaurantData = withContext(dispatcherProvider.io()) {
        val observable = getRestaurantDetailsInteractor.observeRestaurants(restaurantId, userLocation)
        val response = observable.await()
        restaurantDataMapper.toRestaurantModel(response)
    }

    private fun mapAnalyticsData(data: RestaurantData) {
        analyticsData = restaurantAnalyticsDataMapper.toMealsRestaurant(data)
    }

    /**
     * combine emits only after both eventFlow and the account flow have emitted at least once,
     * then again on any new value from either. Example: account state arrives first, so no banner
     * appears until the first load request. After that, account changes alone refresh the banner.
     * A null banner replaces any previous one.
     */
    private suspend fun observeBannerState() {
        val accountStates = getRestaurantDetailsBannerStateUseCase.observeAccountState()

        combine(eventFlow, accountStates) { _, accountState ->
            accountState
        }.collect {
            val bannerState = createBanner(it)
            updateState { state -> state.copy(bannerState = bannerState) }
        }
    }

    /**
     * Converts the distance between the restaurant and the given coordinates to miles, then
     * formats it with MILES_FULL.
     */
    private fun calculateDistance(restaurantData: RestaurantData, lat: Float, long: Float): String {
        val restaurantDistanceFromLocation = geoCoordinateHelper.distanceMiles(restaurantData.latitude, restaurantData.longitude, lat, long)
        return DistanceFormatter.formatDistance(restaurantDistanceFromLocation, MilesFormat.MILES_FULL)
    }

    private fun callRestaurant(
        restaurantData: RestaurantData,
        onCallAction: () -> Unit,
    ) {
        // A null number becomes an empty string, so a single isBlank check rejects both missing
        // and whitespace-only numbers. canMakeCall must also be true for the call to go ahead.
        val number = restaurantData.phoneNumber ?: ""
        if (restaurantData.canMakeCall && !number.isBlank()) {
            onCallAction()
            navigator.dialPhone(number)
        }
    }

    /**
     * Runs in a coroutine, and the two-for-one click is tracked only after the navigateIfAllowed
     * call returns and only if analytics data has been loaded.
     */
    private fun checkRestrictedArea() {
        launchWith(dispatcherProvider.main()) {
            restrictedAreaNavigationGuard.navigateIfAllowed(
                type = PartnerCategory.Meals,
                destination = {
                    navigator.openCart()
                },
                product = MealsTrackingKey,
            )
            if (::analyticsData.isInitialized) {
                analytics.trackTwoForOneClick(restaurantAnalyticsData = analyticsData)
            }
        }
    }

    /**
     * Tracks member card use first, then navigates using the loaded restaurant's id and name.
     */
    private fun trackRestaurantView() {
        launchWith(dispatcherProvider.main()) {
            analytics.trackMemberCardUseClick(
                restaurantAnalyticsData = analyticsData,
            )
            navigator.openRestaurantAsync(
                restaurantId = restaurantData.id,
                restaurantName = restaurantData.name,
            )
        }
    }

    /**
     * Reads the last known location again. If it is null the distance stays null, and the state
     * still receives the model and stops loading in a single update.
     */
    private fun updateDistance() {
        val location = locationProvider.getLastKnownLocation()
        var distance: String? = null

        if (location != null) {
            distance = calculateDistance(restaurantData, location.latitude.toFloat(), location.longitude.toFloat())
        }

        updateState {
            it.copy(
                isLoading = false,
                model = restaurantData,
                distance = distance,
            )
        }
    }

    /**
     * Runs on the computation dispatcher plus exceptionHandler. The order matters: restaurantData
     * must be assigned before mapAnalyticsData and updateDistance read it, and analyticsData must
     * exist before trackDetailsView.
     */
    private fun loadRestaurantData() {
        launchWith(dispatcherProvider.computation() + exceptionHandler) {
            restaurantData = fetchRestaurantData(restaurantId, locationProvider.getLastKnownLocation())
            mapAnalyticsData(restaurantData)
            analytics.trackDetailsView(analyticsData)
            updateDistance()
        }
    }

    /**
     * Offline gives an indefinite banner with no action. Guest gives an indefinite banner whose
     * action goes back through handleEvent as BannerClicked. Every other state yields null, which
     * removes the banner.
     */
    private fun createBanner(bannerState: RewardsState) = when (bannerState) {
        RewardsState.Offline -> {
            BannerState(
                message = resourceProvider.getString(TextResIds.OFFLINE_BANNER_MESSAGE),
                type = SnackbarType.Empty,
                duration = SnackbarDuration.Indefinite,
            )
        }

        RewardsState.Guest -> BannerState(
            message = resourceProvider.getString(TextResIds.GUEST_BANNER_MESSAGE),
            type = SnackbarType.Action(
                actionLabel = resourceProvider.getString(TextResIds.GUEST_BANNER_ACTION),
                action = { handleEvent(RestaurantDetailsAction.BannerClicked) },
            ),
            duration = SnackbarDuration.Indefinite,
        )

        else -> null
    }

    companion object {
        /**
         * The arguments are positional: true, four nulls, then false. Their order must therefore
         * match the RestaurantDetailsUiState constructor's parameter order.
         */
        fun createInitialState(): RestaurantDetailsUiState = RestaurantDetailsUiState(
            true,
            null,
            null,
            null,
            false,
            null,
        )
    }
}
