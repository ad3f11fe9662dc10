/*
 * Defines the Room table row for one restaurant, keyed by its string id. Descriptive, booking,
 * location and cuisine data sit together in one row, with address fields embedded as columns and
 * offer availability held per weekday.
 */
package com.talmetec.meals.domain.database.restaurant

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbRestaurant(
        @PrimaryKey val id: String,
        val name: String,
        val displayName: String?,
        val website: String?,
        val primaryImage: String?,
        val secondaryImages: List<String>,
        val bookingTelephone: String?,
        val bookingRequired: Boolean,
        val bookingUrl: String?,
        val description: String?,
        val latitude: Float,
        val longitude: Float,
        @Embedded val address: DbAddress?,
        val maxDiners: Int,
        val chainId: String?,
        val exclusions: List<DbExclusion>,
        val cuisines: List<DbCuisine>,
        val cuisinesForSearch: String,
        val firstCuisine: String?,
        val brand: String,
        val offerName: String,
        val offerAvailability: DbOfferAvailability
)
