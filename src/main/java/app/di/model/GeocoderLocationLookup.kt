/*
 * Resolves a place string to a UK coordinate by mapping the geocoder proxy's response to its first
 * result inside a UK bounding box, or to an empty Optional.
 */
package app.di.model

import com.talmetec.common.product.domain.models.UserLocation

import com.talmetec.core.domain.network.proxy.GeocoderProxy

import io.reactivex.Single

import java.util.Optional

import javax.inject.Inject

class GeocoderLocationLookup @Inject internal constructor(
    private val geocoderProxy: GeocoderProxy
) : UserLocationLookup {

    override fun lookupUserLocation(location: String): Single<Optional<UserLocation>> {
        return geocoderProxy.getUserLocation(location)
            .map { parseResponse(it) }
    }

    private fun parseResponse(response: GeocoderProxy.GeocodeResponse): Optional<UserLocation> {
        val latLngs = response.results.map { it.geometry.location }
        // Takes the first result, in response order, that falls inside the box; no match or an
        // empty result list gives Optional.empty.
        return Optional.ofNullable(
            latLngs.find { latLng -> isWithinUk(latLng) }
                ?.let { latLng -> UserLocation(latLng.lat, latLng.lng) }
        )
    }

    // Approximate bounds of the UK
    private fun isWithinUk(latLng: GeocoderProxy.Location): Boolean =
        latLng.lat in 49.159848..60.861778 && latLng.lng >= -8.652454 && latLng.lng <= 1.906681
}
