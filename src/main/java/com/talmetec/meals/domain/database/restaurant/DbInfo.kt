package com.talmetec.meals.domain.database.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Metadata about the database; only lastUpdated must be supplied, since id has a default.
 */
@Entity
data class DbInfo(

    /** The id - defaults to 1 */
    @PrimaryKey val id: Int = 1,

    /** When the database was last updated */
    val lastUpdated: String
)
