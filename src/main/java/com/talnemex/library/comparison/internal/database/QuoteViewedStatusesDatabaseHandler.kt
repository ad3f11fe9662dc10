/*
 * Reads stored quotes for a list of enquiry ids and maps each to a Quote, and sets the viewed flag
 * on one enquiry's quote. Both methods return a Result, and anything thrown by the DAO or the
 * mapper becomes a failure wrapping a MessageException with the cause.
 */
package com.talnemex.library.comparison.internal.database

import app.enquiry.Quote
import errors.ApiException.MessageException
import app.jalnolio.DbQuoteMapper
import javax.inject.Inject

internal class QuoteViewedStatusesDatabaseHandler @Inject constructor(
    private val dao: QuoteDao,
    private val quoteViewedStatusMapper: DbQuoteMapper
) {
    suspend fun getQuoteViewedStatuses(enquiryIds: List<String>): Result<List<Quote>> {
        return try {
            val quotes = mutableListOf<DbQuote>()
            // Ids with no stored quote are skipped, so the list can be shorter than the input, and
            // an empty id list gives an empty success.
            enquiryIds.forEach { enquiryId ->
                dao.getQuoteByEnquiryId(enquiryId)?.let {
                    quotes.add(it)
                }
            }
            Result.success(
                quotes.map { dbQuote ->
                    quoteViewedStatusMapper.mapQuote(dbQuote)
                }
            )
        } catch (throwable: Throwable) {
            Result.failure(MessageException("Error getting Quote Viewed Statuses", throwable))
        }
    }

    suspend fun updateQuoteViewedStatus(enquiryId: String, wasSeen: Boolean): Result<Unit> {
        return try {
            // The quote is looked up first, so a missing one yields a failure rather than a
            // success.
            val quote = dao.getQuoteByEnquiryId(enquiryId)
            if (quote != null) {
                dao.updateQuoteViewedStatus(enquiryId, wasSeen)
            } else {
                return Result.failure(
                    MessageException(
                        "Error updating quote viewed status: Quote does not exist in database"
                    )
                )
            }
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(MessageException("Error updating quote viewed status", throwable))
        }
    }
}
