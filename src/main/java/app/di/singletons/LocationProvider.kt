/*
 * Declares the contract for getting device locations as RxJava streams: timed updates or the last
 * known fix.
 */
package app.di.singletons

import android.location.Location
import io.reactivex.Single
import io.reactivex.Observable

interface LocationProvider {

  fun getLocationWithTimeout(timeoutInMilliSeconds: Long): Observable<Location>

  fun getLastKnownLocation(): Single<Location>
}
