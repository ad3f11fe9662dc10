/*
 * Parses a comparison response with Moshi and stores it through QuoteDatabaseHandler over an
 * in-memory Room database. It then marks one enquiry as seen and reads the viewed statuses back.
 * The handler and its viewed-status, reminder and clearing sub-handlers all share one DAO, so
 * inserting, updating and reading touch the same tables.
 */
package com.talnemex.library.comparison.internal.database

import androidx.room.Room
import app.enquiry.Quote
import app.jalnolio.DbQuoteMapper
import com.squareup.moshi.Moshi
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuoteDatabaseHandlerTest {

    @Test
    fun storesServedQuotesAndReportsTheOnesMarkedSeen() = runBlocking {
        val response = Moshi.Builder().build().adapter(PosProductResponse::class.java).fromJson(
            """{"sourceStatus":[],"data":[
            {"accountId":"a1","productType":"car","source":"pos","productDetails":
              {"productName":"Car insurance","productCode":"CAR","productVersion":"1","enquiryStatus":"Complete","enquiryId":"e1"}},
            {"accountId":"a1","productType":"home","source":"pos","productDetails":
              {"productName":"Home insurance","productCode":"HOME","productVersion":"1","enquiryStatus":"Complete","enquiryId":"e2"}}]}"""
        )!!
        // Room rejects queries on the main thread, and the test calls the handler on its own
        // thread inside runBlocking, hence allowMainThreadQueries.
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuoteDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = database.quoteDao()
        val handler = QuoteDatabaseHandler(
            dao,
            DbQuotesMapper(),
            QuoteViewedStatusesDatabaseHandler(dao, DbQuoteMapper()),
            SetQuoteReminderDatabaseHandler(dao),
            ClearStoredLocalDataDatabaseHandler(dao)
        )

        // Both quotes start unseen; then only e2 is marked seen.
        handler.insertOrRemoveQuotes(response.data).getOrThrow()
        handler.updateQuoteViewedStatus("e2", true).getOrThrow()

        // The id missing has no stored quote and adds nothing. Three ids therefore yield two
        // quotes, e1 unseen and e2 seen, each with the product name from the response.
        assertEquals(
            listOf(Quote("e1", false, "Car insurance"), Quote("e2", true, "Home insurance")),
            handler.getQuoteViewedStatuses(listOf("e1", "e2", "missing")).getOrThrow()
        )
        // Closed at the end so the in-memory database is released once the test is done.
        database.close()
    }
}
