/*
 * Room table whose fixed id 1 keeps one last-updated row under REPLACE inserts.
 */
package com.talnemex.library.comparison.internal.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dbInfo")
data class DbInfo(
    @PrimaryKey val id: Int = 1,
    val lastUpdated: String,

)
