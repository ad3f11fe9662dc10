/*
 * Postal address whose fields are all nullable, so any part may be missing.
 */
package com.talnemex.library.rewards.internal.database

data class DbAddress(
    val building: String?,
    val street: String?,
    val town: String?,
    val postcode: String?,
    val county: String?,
    val country: String?,
)
