/*
 * Converts a possibly null UserLocation into a LatLong with the same latitude and longitude,
 * returning null when no location is given.
 */
package app.di.factory

import app.booking.LatLong
import app.discovery.UserLocation
import javax.inject.Inject

class UserLocationMapper @Inject constructor() {
  fun map(userLocation: UserLocation?) : LatLong? {
    return if (userLocation != null) {
      LatLong(latitude = userLocation.latitude, longitude = userLocation.longitude)
    } else {
      null
    }
  }
}
