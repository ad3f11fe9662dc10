/*
 * Latitude and longitude stored as Float values for one point.
 */
package com.talnemex.library.rewards.internal.database

data class DbCoordinates(
    val latitude: Float,
    val longitude: Float,
)
