/*
 * Room database declaring the quotes and dbInfo tables at schema version 1 and exposing QuoteDao.
 */
package com.talnemex.library.comparison.internal.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        DbQuote::class,
        DbInfo::class
    ],
    version = 1,
    exportSchema = false
)
abstract class QuoteDatabase : RoomDatabase() {
    abstract fun quoteDao(): QuoteDao
}
