package com.talmetec.meals.domain.database.restaurant

/**
 * As much data as we're going to initially query from the database.
 */
data class DbNearbyRestaurant(

    /*
     * KEEP THE ORDER THE SAME FOR THIS TO MAP TO THE DATABASE!
     */

    /** Pretty obvious, the id of the restaurant */
    val id: String,

    /** The 'full' name of the restaurant */
    val name: String,

    /** The 'display' name of the restaurant */
    val displayName: String?,

    /** The latitude of the restaurant location. */
    val latitude: Float,

    /** The longitude of the restaurant location. */
    val longitude: Float,

    /** The address object */
    val address: DbAddress?,

    /** The primary image for the res */
    val primaryImage: String?,

    /** The first cuisine for this res */
    val firstCuisine: String?
)
