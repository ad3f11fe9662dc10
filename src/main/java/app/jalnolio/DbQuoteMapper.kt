/*
 * Converts a stored quote row into the app's Quote, copying the enquiry id and product name and
 * treating a missing seen flag as unseen.
 */
package app.jalnolio

import app.enquiry.Quote
import com.talnemex.library.comparison.internal.database.DbQuote
import javax.inject.Inject

class DbQuoteMapper @Inject constructor(
) {

    fun mapQuote(dbQuote: DbQuote) = Quote(
        personQuoteId = dbQuote.enquiryId,
        seen = dbQuote.wasSeen ?: false,
        productName = dbQuote.productName
    )
}
