/*
 * Four non-nullable boolean flags, one for each service kind.
 */
package com.talnemex.library.rewards.internal.database

data class DbFlatServices(
    val serviceDineOut: Boolean,
    val serviceDelivery: Boolean,
    val serviceCollection: Boolean,
    val servicePizzaDelivery: Boolean,
)
