/*
 * Calls a geocoding endpoint at a URL supplied per call via @Url and models the reply as results,
 * each with a geometry location of lat and lng.
 */
package com.talmetec.core.domain.network.proxy

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface GeocoderProxy {

    @GET
    fun getUserLocation(@Url url: String): Single<GeocodeResponse>

    data class GeocodeResponse(
            val results: List<Geocode>
    )

    data class Geocode(
            val geometry: Geometry
    )

    data class Geometry(
            val location: Location
    )

    data class Location(
            val lat: Double,
            val lng: Double
    )
}
