/*
 * Wraps ReactiveLocationProvider to meet the LocationProvider contract, and gives both methods the
 * same error mapping. Timed updates come from a high-accuracy request that is built when a
 * subscriber arrives. The last known location is cut down to a single value.
 */
package app.di.singletons

import android.content.Context
import android.location.Location
import com.talmetec.core.domain.repositories.location.GoogleApiConnectionException
import com.google.android.gms.location.LocationRequest
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import pl.charmas.android.reactivelocation2.observables.GoogleAPIConnectionException
import rxschedulers.ErrorTransformer
import rxschedulers.errorTransformer

class LocationProviderImpl @Inject constructor(context: Context) : LocationProvider {

  private var locationProvider: ReactiveLocationProvider = ReactiveLocationProvider(context)

  /**
   * Turns a GoogleAPIConnectionException into the domain GoogleApiConnectionException, with the
   * connection result's error code and message in its text; any other error passes through
   * unchanged.
   */
  private fun connectionErrorTransformer(): ErrorTransformer<Location> = errorTransformer { throwable ->
    if (throwable is GoogleAPIConnectionException) {
      GoogleApiConnectionException("ConnectionError ${throwable.connectionResult.errorCode} connecting to GoogleApiClient: ${throwable.connectionResult.errorMessage}")
    } else {
      throwable
    }
  }

  private fun buildLocationRequest(timeoutInMilliSeconds: Long): ObservableSource<Location> {
    val locationRequest = LocationRequest.create()
      .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
      .setExpirationDuration(timeoutInMilliSeconds)
      .setInterval(100)

    return locationProvider.getUpdatedLocation(locationRequest).`as`(connectionErrorTransformer())
  }

  override fun getLocationWithTimeout(timeoutInMilliSeconds: Long): Observable<Location> {
    // Deferring builds a fresh request for each subscriber, not once when this method is called.
    return Observable.defer { buildLocationRequest(timeoutInMilliSeconds) }
  }

  override fun getLastKnownLocation(): Single<Location> {
    return locationProvider.lastKnownLocation
      .firstOrError()
      .`as`(connectionErrorTransformer())
  }
}
