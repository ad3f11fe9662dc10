package app.di.model

import com.talmetec.common.product.domain.models.UserLocation

import io.reactivex.Single

import java.util.Optional

/**
 * GeocoderLocationLookup implements this and treats results outside the UK as invalid.
 */
interface UserLocationLookup {

    /**
     * Lookup the lat/lng of a given [location]
     *
     * @return a source that may contain an [UserLocation], this will be empty if the user location is not
     * valid
     */
    fun lookupUserLocation(location: String): Single<Optional<UserLocation>>
}
