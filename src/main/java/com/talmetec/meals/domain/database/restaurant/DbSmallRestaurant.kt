/*
 * Lighter restaurant row for list queries, with the address columns mapped into one nested object
 * through Room's Embedded mapping.
 */
package com.talmetec.meals.domain.database.restaurant

import androidx.room.Embedded

data class DbSmallRestaurant(
    val id: String,
    val brand: String,
    val name: String,
    val displayName: String?,
    val latitude: Float,
    val longitude: Float,
    @Embedded val address: DbAddress?,
    val chainId: String?
)
