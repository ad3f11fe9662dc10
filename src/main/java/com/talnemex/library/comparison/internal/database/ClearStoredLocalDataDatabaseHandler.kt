/*
 * Empties the quotes table through QuoteDao and reports the outcome as a Result instead of
 * throwing.
 */
package com.talnemex.library.comparison.internal.database

import errors.ApiException
import javax.inject.Inject

internal class ClearStoredLocalDataDatabaseHandler @Inject constructor(
    private val dao: QuoteDao
) {
    suspend fun removeQuotes(): Result<Unit> {
        return try {
            dao.removeQuotes()
            Result.success(Unit)
        } catch (throwable: Throwable) {
            // Keeps the caught throwable as the cause.
            Result.failure(ApiException.MessageException("Error deleting quote data", throwable))
        }
    }
}
