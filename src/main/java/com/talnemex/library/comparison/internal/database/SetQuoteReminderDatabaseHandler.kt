/*
 * Sets the reminder flag on the stored quote for one enquiry id, returning a failure Result
 * wrapping a MessageException if the DAO throws.
 */
package com.talnemex.library.comparison.internal.database

import errors.ApiException.MessageException
import javax.inject.Inject

internal class SetQuoteReminderDatabaseHandler @Inject constructor(private val dao: QuoteDao) {
    suspend fun setReminder(
        enquiryId: String,
        isReminderSet: Boolean
    ): Result<Unit> {
        return try {
            // Existence is checked first so an unknown enquiry id yields a failure, and the early
            // return skips the success at the end.
            val quote = dao.getQuoteByEnquiryId(enquiryId)
            if (quote != null) {
                dao.setReminder(enquiryId, isReminderSet)
            } else {
                return Result.failure(
                    MessageException(
                        "Error setting quote reminder: Quote does not exist in database"
                    )
                )
            }
            Result.success(Unit)
        } catch (throwable: Throwable) {
            Result.failure(MessageException("Error setting quote reminder", throwable))
        }
    }
}
