/*
 * Bridges a map view to analytics, navigation and restaurant lookup. Attaching subscribes to three
 * view streams: pin-set events reframe the map on the first five pins, cluster taps zoom in or
 * frame the cluster, and pin-id taps load a restaurant, show it as a dialog item and route the
 * user's chosen action to the navigator. On detach, the camera position and zoom are saved before
 * the base presenter detaches. Handlers read the view through `view`, not their parameters.
 */
package app.meals.map

import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.mvp.ViewAttachable
import app.core2.LocationProvider
import app.data.injection.RestaurantsNearbyUseCase
import app.di.core.IntentSource
import app.di.core.MapLinks
import app.discovery.Restaurant
import app.discovery.Restaurant.RestaurantAddress
import app.geo.LatLong
import app.meals.list.RestaurantDialogListItem
import app.meals.location.MapCameraData
import app.meals.map.MapContract.PinAction.Call as CallPhone
import app.meals.map.MapContract.PinAction.Dismiss
import app.meals.map.MapContract.PinAction.Details as ShowDetails
import app.meals.map.MapContract.PinAction.Directions as ShowDirections
import app.meals.pins.RestaurantPin
import app.restaurant4.RestaurantAnalyticsData
import com.talmetec.meals.ui.common.model.main.ServiceType
import meals.map.analytics.MapAnalytics
import meals.navigation.MealsBaseNavigator
import com.google.maps.android.clustering.Cluster
import restaurant.availability.DistanceFormatter
import javax.inject.Inject

class RestaurantMapPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val analytics: MapAnalytics,
    private val navigator: MealsBaseNavigator,
    private val storeLocationInteractor: SaveMapLocation,
    private val restaurantDetailsInteractor: RestaurantsNearbyUseCase,
    private val externalAppDetector: IntentSource,
    private val locationProvider: LocationProvider
) : MvpBasePresenter<MapContract>(rxHelperFactory), ViewAttachable<MapContract> {

    /**
     * A getter, so `viewSafe` is read again on every access rather than captured once.
     */
    private val view get() = viewSafe

    override fun onDetach() {
        view.mapInfo?.let {
            // Save errors are swallowed by onErrorComplete, so a failed save cannot break
            // detaching; nothing is saved when mapInfo is null.
            storeLocationInteractor.saveMapLocation(MapCameraData(it.currentLocation, it.currentZoom)).onErrorComplete().subscribe()
        }

        // Runs after the save so the view's camera data is still reachable when it is read.
        super.onDetach()
    }

    fun attachView(view: MapContract, mapViewParentScreen: MapMode) {
        // The handlers below use the `view` property, so they rely on this base attach having
        // stored this view.
        super.attach2(view)

        view.mapPinsEvents().autoDisposeSubscribeObservable {
            analytics.trackCentreUserClick()
            // Pin-set events always reframe with animation.
            it.apply { showPins(pins, serviceType, true) }
        }

        view.clusterClickEvents.autoDisposeSubscribeObservable {
            analytics.trackClusterClick(mapViewParentScreen)
            // Cluster taps are tracked with the parent screen before the camera moves.
            animateToCluster(it, true)
        }

        // Each tapped pin id starts its own lookup and dialog flow.
        view.pinIdClicks().autoDisposeSubscribeObservable { loadRestaurant(it, mapViewParentScreen) }
    }

    /**
     * Only DINE_OUT is handled; any other service type throws. With 12 pins, the region covers
     * only the first 5 locations.
     */
    fun showPins(pins: List<RestaurantPin>, serviceType: ServiceType, animated: Boolean) = when (serviceType) {
        ServiceType.DINE_OUT -> view.moveMap(MapCommand.ShowRegion(pins.take(5).map { it.location }), animated)
        else -> throw IllegalArgumentException("Provided wrong serviceType")
    }

    private fun animateToCluster(cluster: Cluster<RestaurantPin>, animated: Boolean) {
        // Large clusters are zoomed into; small ones are framed so all their pins are visible.
        val mapCommand = if (cluster.items.size > 10) {
            // The cluster centre is narrowed from Double to Float to build a LatLong.
            with(LatLong(cluster.position.latitude.toFloat(), cluster.position.longitude.toFloat())) {
                // With 11 pins at zoom 14, this centres at zoom 15; without mapInfo,
                // CenterOnLocation falls back to its own default zoom.
                view.mapInfo?.let { MapCommand.CenterOnLocation(this, it.currentZoom + 1) }
                    ?: MapCommand.CenterOnLocation(this)
            }
        } else {
            // Clusters of 10 pins or fewer are framed to show every pin.
            MapCommand.ShowRegion(cluster.items.map { it.location })
        }
        view.moveMap(mapCommand, animated)
    }

    private fun loadRestaurant(restaurantId: String, mapViewParentScreen: MapMode) {
        val restaurant = restaurantDetailsInteractor.observeRestaurants(restaurantId, locationProvider.getLastKnownLocation())
            .map { it to buildDetailsPair(restaurantId, it) }
            .subscribeSingleIoObserveMain()
            .flatMapObservable {
                val (restaurant, listItem) = it

                // Tracked once per lookup, before the dialog appears.
                analytics.trackRestaurantPinClick(restaurant.name, restaurant.id, mapViewParentScreen)

                // Each action the dialog emits is paired with the restaurant so the handler below
                // can use both.
                view.resolveListItemAction(listItem).map { state -> state to restaurant }
            }

        restaurant.autoDisposeSubscribeObservableWithError({
            when (val action = it.first) {
                Dismiss -> {
                    analytics.trackCloseClick()
                    view.hideLoading()
                }
                is ShowDetails -> {
                    analytics.trackRestaurantDetailsClick(it.second.name, it.second.id)
                    navigator.restaurantDetails(it.second.id)
                }
                is CallPhone -> {
                    analytics.trackCallToBookClick(it.second.toRestaurantCard())
                    // The number comes from the action, not from the restaurant.
                    navigator.callPhoneNumber(action.phoneNumber)
                }
                is ShowDirections -> {
                    // When the restaurant has no address, the address text is an empty string.
                    val restaurantMapLinks = MapLinks.buildMapUris(
                        name = it.second.name,
                        address = it.second.address.getAddressText(),
                        latitude = it.second.coordinates.latitude,
                        longitude = it.second.coordinates.longitude
                    )

                    analytics.trackDirectionsClick()

                    navigator.openMapLinks(restaurantMapLinks)
                }
            }
        }, {
            // On any error in lookup or dialog, loading is hidden and the map is cleared.
            view.hideLoading()
            view.clearMap()
        })
    }

    /**
     * isChain is true whenever chainId is non-null.
     */
    private fun Restaurant.toRestaurantCard() =
        RestaurantAnalyticsData(
            id = id,
            name = name,
            cityName = address?.town,
            postCode = address?.postcode,
            isChain = chainId != null
        )

    /**
     * A null address yields "", never null.
     */
    private fun RestaurantAddress?.getAddressText() =
        this?.run { DistanceFormatter.joinAddress(building, street, town, postcode) } ?: ""

    private fun buildDetailsPair(restaurantId: String, it: Restaurant) =
        RestaurantDialogListItem(
            id = restaurantId,
            name = it.name,
            cuisines = it.cuisines,
            formattedAddress = it.address.getAddressText(),
            postcode = it.address?.postcode,
            telephone = if (externalAppDetector.isEnabled()) it.bookingTelephone else null,
            imageUrl = it.primaryImage
        )

    companion object {
        const val PIN_LIMIT = 8
    }
}
