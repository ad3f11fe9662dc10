package com.talmetec.meals.domain.database.restaurant

/**
 * Whether the offer holds in the day and in the evening of one weekday.
 */
data class DbDay(
        val day: Boolean,
        val evening: Boolean
)
