package com.talmetec.meals.domain.database.query

import f.b.f.q.c.c.b

/**
 * 'Large' data about a restaurant (cuisines can be a large list).
 */
data class LargeRestaurantQueryResult(

    /** Per {@link RestaurantQueryResult} */
    override var id: String = "",

    /** Per {@link RestaurantQueryResult} */
    override var name: String = "",

    /** The primary image for the res */
    var primaryImage: String? = null,

    /** Per {@link RestaurantQueryResult} */
    override var latitude: Float = 0f,

    /** Per {@link RestaurantQueryResult} */
    override var longitude: Float = 0f,

    /** The address town */
    var town: String? = null,

    /** The address street */
    var street: String? = null,

    /** The address postcode */
    var postcode: String? = null,

    /** The address building */
    var building: String? = null,

    /** The cuisines available at this res */
    var cuisines: b = b(listOf()),

    /** Per {@link RestaurantQueryResult} */
    override var distanceInMiles: Float? = null

) : RestaurantQueryResult
