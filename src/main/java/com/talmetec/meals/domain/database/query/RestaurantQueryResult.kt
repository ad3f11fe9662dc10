package com.talmetec.meals.domain.database.query

/**
 * Common fields of restaurant query rows; only distanceInMiles is writable through this interface.
 */
interface RestaurantQueryResult {

    /** The restaurant id. */
    val id: String

    /** The name of the restaurant. */
    val name: String

    /** The latitude of the restaurant location. */
    val latitude: Float

    /** The longitude of the restaurant location. */
    val longitude: Float

    /** The currently-measured distance in miles. */
    var distanceInMiles: Float?
}
