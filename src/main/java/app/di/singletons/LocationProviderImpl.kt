package app.di.singletons

import android.content.Context
import android.location.Location
import com.talmetec.core.domain.repositories.location.GoogleApiConnectionException
import com.google.android.gms.location.LocationRequest
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import pl.charmas.android.reactivelocation2.observables.GoogleAPIConnectionException
import rxschedulers.ErrorTransformer
import rxschedulers.errorTransformer

class LocationProviderImpl @Inject constructor(context: Context) : LocationProvider {

  private var locationProvider: y90.a_2 = y90.a_2(context)

  /**
   * Rewraps the connection failure as GoogleApiConnectionException, keeping its error code and
   * message. Any other error passes through unchanged.
   */
  private fun connectionErrorTransformer(): ErrorTransformer<Location> = errorTransformer { throwable ->
    if (throwable is GoogleAPIConnectionException) {
      GoogleApiConnectionException("ConnectionError ${throwable.a().errorCode} connecting to GoogleApiClient: ${throwable.a().errorMessage}")
    } else {
      throwable
    }
  }

  private fun buildLocationRequest(timeoutInMilliSeconds: Long): ObservableSource<Location> {
    val locationRequest = LocationRequest.D0()
      .L0(LocationRequest.PRIORITY_HIGH_ACCURACY)
      .H0(timeoutInMilliSeconds)
      .J0(100)

    return locationProvider.b(locationRequest).`as`(connectionErrorTransformer())
  }

  override fun getLocationWithTimeout(timeoutInMilliSeconds: Long): Observable<Location> {
    // defer builds a new request for each subscription, so every subscriber starts its own request
    // with this timeout.
    return Observable.defer { buildLocationRequest(timeoutInMilliSeconds) }
  }

  override fun getLastKnownLocation(): Single<Location> {
    return locationProvider.a()
      .firstOrError()
      .e(connectionErrorTransformer())
  }
}
