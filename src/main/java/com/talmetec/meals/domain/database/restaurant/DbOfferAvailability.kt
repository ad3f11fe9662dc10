/*
 * Holds one DbDay value per weekday, Monday to Sunday, for a restaurant's offer availability.
 */
package com.talmetec.meals.domain.database.restaurant

data class DbOfferAvailability(
        val monday: DbDay,
        val tuesday: DbDay,
        val wednesday: DbDay,
        val thursday: DbDay,
        val friday: DbDay,
        val saturday: DbDay,
        val sunday: DbDay
)
