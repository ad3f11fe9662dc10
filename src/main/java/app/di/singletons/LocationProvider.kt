package app.di.singletons

import android.location.Location
import io.reactivex.a0_2
import io.reactivex.r_2

interface LocationProvider {

  /**
   * Requests a fresh fix. The timeout is given in milliseconds.
   */
  fun getLocationWithTimeout(timeoutInMilliSeconds: Long): r_2<Location>

  fun getLastKnownLocation(): a0_2<Location>
}
