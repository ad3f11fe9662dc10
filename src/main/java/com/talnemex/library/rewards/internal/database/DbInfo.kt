/*
 * Room entity whose id defaults to 1, so rows built without an id share one key.
 */
package com.talnemex.library.rewards.internal.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DbInfo(
    @PrimaryKey val id: Int = 1,
    val lastUpdated: String,
)
