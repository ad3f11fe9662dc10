/*
 * Derives a validity tag from a quote item, where valid quotes are tagged by their approval type,
 * long-expired quotes become "Expired", and anything else passes its original enquiry type
 * through.
 */
package app.di.injectors

import javax.inject.Inject
import dalnovo.QuoteItem
import dalnovo.QuoteItem.ValidType.CHANCE_OF_APPROVAL
import dalnovo.QuoteItem.ValidType.NOT_ELIGIBLE
import dalnovo.QuoteItem.ValidType.NO_PRICE
import dalnovo.QuoteItem.ValidType.PRE_APPROVED

class ValidityTagMapper @Inject constructor() {
    fun toValidityTag(previousQuoteItem: QuoteItem): String =
        if (previousQuoteItem is QuoteItem.ValidQuote) {
            // Any valid type other than these four falls back to the enquiry type instead of
            // getting a Valid-prefixed tag.
            when (previousQuoteItem.validType) {
                PRE_APPROVED -> "ValidPreApproved"
                CHANCE_OF_APPROVAL -> "ValidChanceOfApproval"
                NOT_ELIGIBLE -> "ValidNotEligible"
                NO_PRICE -> "ValidNoPrice"
                else -> previousQuoteItem.originalEnquiryType
            }
        } else {
            if (previousQuoteItem is QuoteItem.LongExpiredQuote) {
                "Expired"
            } else {
                previousQuoteItem.originalEnquiryType
            }
        }
}
