/*
 * Keeps stored quotes in step with a list from the server, and passes viewed-status, reminder and
 * clearing calls on to the injected handlers. The sync reads stored enquiry ids, maps the incoming
 * data, deletes rows the new list lacks, inserts only new ids, then stores the time.
 */
package com.talnemex.library.comparison.internal.database

import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import java.time.OffsetDateTime
import javax.inject.Inject

internal class QuoteDatabaseHandler @Inject constructor(
    private val dao: QuoteDao,
    private val dbQuotesMapper: DbQuotesMapper,
    private val quoteViewedStatusesDatabaseHandler: QuoteViewedStatusesDatabaseHandler,
    private val setQuoteReminderDatabaseHandler: SetQuoteReminderDatabaseHandler,
    private val clearStoredLocalDataDatabaseHandler: ClearStoredLocalDataDatabaseHandler
) {
    /**
     * Any exception comes back as a failed Result. Steps already done stay done, and lastUpdated
     * is only stored after every step succeeds.
     */
    suspend fun insertOrRemoveQuotes(data: List<PosProductResponse.Data>) = runCatching {
        val existingQuotes = dao.getQuotes().map { it.enquiryId }
        val newQuotes = data.map(dbQuotesMapper::map)
        val newQuoteIds = newQuotes.map { it.enquiryId }
        // Stored ids missing from the new list are removed one call at a time; with stored A,B and
        // incoming B,C, only A goes.
        existingQuotes.filterNot(newQuoteIds::contains).forEach { dao.removeQuoteByEnquiryId(it) }
        // In that example only C is inserted; B's stored row is kept and not refreshed from the
        // incoming data.
        newQuotes.filterNot { existingQuotes.contains(it.enquiryId) }.apply { dao.insertQuotes(this) }
        dao.storeDbInfo(DbInfo(lastUpdated = OffsetDateTime.now().toString()))
    }

    suspend fun getQuoteViewedStatuses(enquiryIds: List<String>) =
        quoteViewedStatusesDatabaseHandler.getQuoteViewedStatuses(enquiryIds)

    suspend fun updateQuoteViewedStatus(enquiryId: String, wasSeen: Boolean) =
        quoteViewedStatusesDatabaseHandler.updateQuoteViewedStatus(enquiryId, wasSeen)

    suspend fun setReminder(enquiryId: String, isReminderSet: Boolean) =
        setQuoteReminderDatabaseHandler.setReminder(enquiryId, isReminderSet)

    suspend fun clearStoredLocalData() =
        clearStoredLocalDataDatabaseHandler.removeQuotes()
}
