package com.talnemex.library.rewards.internal.database

/**
 * id defaults to 1, so instances built without one share the same key.
 */
data class DbInfo(
    val id: Int = 1,
    val lastUpdated: String,
)
