package com.talmetec.meals.domain.database.restaurant

/**
 * Metadata about the database; only lastUpdated must be supplied, since id has a default.
 */
data class DbInfo(

    /** The id - defaults to 1 */
    val id: Int = 1,

    /** When the database was last updated */
    val lastUpdated: String
)
