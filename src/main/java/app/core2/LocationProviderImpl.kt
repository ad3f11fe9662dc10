/*
 * Supplies the user's location as RxJava streams. Before asking UserLocationProvider for a fix, it
 * checks the runtime permission and whether a GPS or network provider is on. getLocation either
 * requests the permission first or goes straight to the checked fetch, and both paths end in
 * getLocationSingle. If the checks fail, getLocationSingle raises
 * LocationPermissionDeniedException or LocationDisabledException instead of fetching. A granted
 * request first records the grant in ApplicationRepository and tells TrackingStarter. The work is
 * subscribed on the IO scheduler.
 */
package app.core2

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.location.LocationManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.account4.UserLocationProvider
import app.comparison2.ApplicationRepository
import app.consent4.TrackingStarter
import app.core.util.createActionChangedObservable
import app.core2.LocationProvider.LocationAge
import app.core2.LocationProvider.PermissionMode
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.core.domain.exceptions.LocationDisabledException
import com.talmetec.core.domain.exceptions.LocationPermissionDeniedException
import concurrency.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.M)
class LocationProviderImpl @Inject constructor(
  private val activity: Activity,
  private val locationManager: LocationManager,
  private val trackersInitialiser: TrackingStarter,
  private val applicationRepository: ApplicationRepository,
  private val getUserLocation: UserLocationProvider,
  private val requestPermissionUseCase: PermissionRequester,
  private val permissionProvider: PermissionProvider,
  private val schedulersProvider: SchedulerProvider
) : LocationProvider {

  /**
   * Synchronous variant that returns null rather than an error when location is off or the
   * permission is missing.
   */
  override fun getLastKnownLocation(): UserLocation? =
    if (isLocationEnabled() && permissionProvider.isPermissionGranted(Permission.LOCATION)) {
      getUserLocation.getUserLocation()
    } else {
      null
    }

  override fun observeLocationEnabled(): Observable<Boolean> =
    createActionChangedObservable(activity, LocationManager.PROVIDERS_CHANGED_ACTION)
      .map { isLocationEnabled() }
      .distinctUntilChanged()


  /**
   * Either provider is enough; only both being off counts as disabled.
   */
  override fun isLocationEnabled(): Boolean =
    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
      locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

  override fun getLocation(
    locationAge: LocationAge,
    permissionMode: PermissionMode
  ): Single<UserLocation> {
    val wrappingObservable = when (permissionMode) {
      PermissionMode.REQUEST -> requestLocationThenGet(locationAge)
      PermissionMode.DO_NOT_REQUEST -> getLocationSingle(locationAge)
    }
    return wrappingObservable.subscribeOn(schedulersProvider.io())
  }

  /**
   * Any result other than GRANTED, including permanent denial or revocation by policy, records a
   * rejection and fails with LocationPermissionDeniedException.
   */
  private fun requestLocationThenGet(locationAge: LocationAge): Single<UserLocation> =
    requestPermissionUseCase
      .requestPermission(Permission.LOCATION)
      .flatMap { permissionResult ->
        when (permissionResult) {
          PermissionResult.GRANTED -> {
            applicationRepository.setLocationPermissionGranted()
            trackersInitialiser.onPermissionGranted(activity, ACCESS_FINE_LOCATION)
            getLocationSingle(locationAge)
          }
          else -> {
            applicationRepository.setLocationPermissionRejected()

            Single.error<UserLocation>(LocationPermissionDeniedException())
          }
        }
      }

  /**
   * Deferred so that permission and provider state are read at subscription time, not when the
   * Single is built; after a grant in requestLocationThenGet the checks therefore run against the
   * new state.
   */
  private fun getLocationSingle(locationAge: LocationAge): Single<UserLocation> = Single.defer {
    when {
      !permissionProvider.isPermissionGranted(Permission.LOCATION) -> Single.error<UserLocation>(LocationPermissionDeniedException())

      !isLocationEnabled() -> Single.error<UserLocation>(LocationDisabledException(IllegalStateException("GPS and network providers are off")))

      else -> getUserLocation.observeUserLocation(locationAge == LocationAge.REFRESH).subscribeOn(schedulersProvider.io())
    }
  }


}
