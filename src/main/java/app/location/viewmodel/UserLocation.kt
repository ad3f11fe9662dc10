/*
 * Maps a saved location to a UserLocation by reading the coordinates of its place details.
 */
package app.location.viewmodel

import app.location.SelectedLocation
import com.talmetec.common.product.domain.models.UserLocation

fun toUserLocation(savedLocation: SelectedLocation.SavedLocation): UserLocation {
    return savedLocation.mapToUserLocation()
}

private fun SelectedLocation.SavedLocation.mapToUserLocation(): UserLocation {
    return UserLocation(
        latitude = placeDetails.location.latitude.toDouble(),
        longitude = placeDetails.location.longitude.toDouble()
    )
}
