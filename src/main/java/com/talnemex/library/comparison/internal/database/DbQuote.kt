/*
 * Room row for one quote keyed by enquiryId; storing an existing enquiryId through QuoteDao's
 * REPLACE inserts overwrites it.
 */
package com.talnemex.library.comparison.internal.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quotes")
data class DbQuote(
    @PrimaryKey val enquiryId: String,
    val productName: String?,
    val productCode: String?,
    val enquiryStatus: String?,
    val enquiryDate: String?,
    val isReminderSet: Boolean?,
    val wasSeen: Boolean?
)
