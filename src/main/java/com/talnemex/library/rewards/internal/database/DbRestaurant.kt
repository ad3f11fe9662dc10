/*
 * Room table row for one restaurant, keyed by id.
 */
package com.talnemex.library.rewards.internal.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The address_ and coordinates_ prefixes keep the embedded columns apart, and the cuisine and
 * offer lists are stored as text by RestaurantConverters.
 */
@Entity
internal data class DbRestaurant(
	@PrimaryKey val id: String,
	val name: String?,
	val brand: String?,
	val displayName: String?,
	val chainId: String?,
	val cuisines: List<String>,
	val primaryImage: String?,
	@Embedded(prefix = "address_") val address: DbAddress?,
	@Embedded(prefix = "coordinates_") val coordinates: DbCoordinates,
	val offers: List<DbOffer>?,
	@Embedded val flatServices: DbFlatServices
)
