/*
 * Offer with names, services, an optional diner limit and redemption details.
 */
package com.talnemex.library.rewards.internal.database

data class DbOffer(
    val shortName: String,
    val summary: String,
    val services: List<DbService>,
    val maxDiners: Int?,
    val redemption: DbRedemption,
)
