/*
 * Room data access for the quotes and dbInfo tables: reads, REPLACE inserts, deletes and flag
 * updates that match rows by enquiryId.
 */
package com.talnemex.library.comparison.internal.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

@Dao
interface QuoteDao {
    @Query("Select * from dbInfo")
    suspend fun getDbInfo(): DbInfo

    @Insert(onConflict = REPLACE)
    suspend fun storeDbInfo(dbInfo: DbInfo)

    @Query("Select * from quotes")
    suspend fun getQuotes(): List<DbQuote>

    /**
     * Returns null when no row has that enquiryId.
     */
    @Query("Select * from quotes where enquiryId =:enquiryId")
    suspend fun getQuoteByEnquiryId(enquiryId: String): DbQuote?

    @Insert(onConflict = REPLACE)
    suspend fun insertQuotes(quotes: List<DbQuote>)

    /**
     * Clears every quote but leaves dbInfo untouched.
     */
    @Query("DELETE FROM quotes")
    suspend fun removeQuotes()

    @Query("DELETE FROM quotes where enquiryId =:enquiryId")
    suspend fun removeQuoteByEnquiryId(enquiryId: String)

    /**
     * Updates touch only matching rows, so an unknown enquiryId changes nothing.
     */
    @Query("UPDATE quotes SET isReminderSet =:isReminderSet where enquiryId =:enquiryId")
    suspend fun setReminder(enquiryId: String, isReminderSet: Boolean)

    @Query("UPDATE quotes SET wasSeen =:wasSeen where enquiryId =:enquiryId")
    suspend fun updateQuoteViewedStatus(enquiryId: String, wasSeen: Boolean)
}
