/*
 * Combines the saved meals location with the device's current location into one stream of optional
 * user locations, preferring the saved one.
 */
package app.data.injection

import app.core2.LocationProvider
import app.location.SelectedLocation
import com.talmetec.common.product.domain.models.UserLocation
import concurrency.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.util.Optional
import javax.inject.Inject
import rxschedulers.mapToOptional

class LocationObservableProvider @Inject constructor(
    private val getLocationSelectionUseCase: MealsLocationProvider,
    private val locationProvider: LocationProvider,
    private val schedulersProvider: SchedulerProvider,
) {

    fun observeLocation(): Observable<Optional<UserLocation>> {
        val savedLocationObs = getLocationSelectionUseCase
            .observeSavedLocation()
            .map {
                if (it is SelectedLocation.SavedLocation) {
                    Optional.of(UserLocation(it.placeDetails.location.latitude.toDouble(), it.placeDetails.location.longitude.toDouble()))
                } else {
                    Optional.empty<UserLocation>()
                }
            }
            .toObservable()
        // Asks for the location permission if needed. Only this source is moved to the main
        // thread, so a zipped pair may still be emitted on the saved-location source's thread when
        // that one arrives second.
        val currentLocationObs = locationProvider.getLocation(permissionMode = LocationProvider.PermissionMode.REQUEST)
            .mapToOptional()
            .toObservable()
            .observeOn(schedulersProvider.mainThread())
        // A saved location takes precedence over the current device location
        return Observables.zip(savedLocationObs, currentLocationObs)
            .map { (savedLocation, currentLocation) ->
                if (savedLocation.isPresent) savedLocation else currentLocation
            }
    }
}
