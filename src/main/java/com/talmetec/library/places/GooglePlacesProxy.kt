/*
 * Contract for place lookup: getPlaces returns predictions, each with a place id and type set, and
 * getPlaceDetails resolves such an id to a name and coordinates; both return RxJava Singles.
 */
package com.talmetec.library.places

import io.reactivex.Single
import org.joda.time.DateTime

interface GooglePlacesProxy {

    data class PlacesPredictionResponse(val description: String, val placeId: String, val types: Set<PlaceType>)
    enum class PlaceType { TRANSPORT_STATION, FOOD_AND_DRINK, OTHER }

    fun getPlaces(tokenStartDateTime: DateTime?, input: String?): Single<List<PlacesPredictionResponse>>

    data class PlaceDetailsResponse(val name: String, val lat: Double, val lng: Double)

    fun getPlaceDetails(placeId: String): Single<PlaceDetailsResponse>
}
