/*
 * Turns a person enquiry outcome into a QuoteItem for a previous-quote card. A valid outcome
 * becomes a ValidQuote that carries priceGbp. An expired outcome becomes a LongExpiredQuote with
 * no price. Both get the life icon, the life header text, the person's joined name and a cover
 * message built from the formatted enquiry date. The two branches differ in string resource and
 * mask code.
 */
package zendavo

import app.enquiry.Enquiry
import app.di.injectors.PolicyExpiryItemMapper
import dalnovo.QuoteItem
import quoteresources.PreviousQuoteCardConstants
import quoteresources.PreviousQuoteCardStrings
import analytics5.StringResolver
import javax.inject.Inject

class PreviousQuoteItemFactory @Inject constructor(
    private val resourceProvider: StringResolver,
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper
) {
    /**
     * Joins the names with one space, so "A" and "B" give "A B". An empty lastName leaves a
     * trailing space, as in "A ".
     */
    private fun joinName(firstName: String, lastName: String): String =
        listOf(firstName, lastName).joinToString(separator = " ")

    /**
     * As an expression, this when has no else. The compiler therefore requires these two branches
     * to cover every outcome type, and a new subtype fails to compile until it gets a branch.
     */
    fun toQuoteItem(enquiry: Enquiry.PersonEnquiry.PersonOutcome): QuoteItem =
        when (enquiry) {
            is Enquiry.PersonEnquiry.PersonOutcome.PersonValid -> {
                with(enquiry) {

                    QuoteItem.ValidQuote(
                        icon = PreviousQuoteCardConstants.lifeIcon,
                        productName = resourceProvider.getString(PreviousQuoteCardStrings.lifeHeader),
                        productInfo = joinName(firstName, lastName),
                        priceInfo = priceGbp,
                        coverMessage = resourceProvider.formatString(
                            PreviousQuoteCardStrings.validQuoteEndDate,
                            previousQuoteEndDateMapper.formatDate(enquiryDate)
                        ),
                        viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Life",
                        originalEnquiryType = status,
                        maskCode = "FD03",
                        quoteType = QuoteItem.ProductType.Life,
                    )
                }
            }
            is Enquiry.PersonEnquiry.PersonOutcome.PersonExpired -> {
                with(enquiry) {

                    QuoteItem.LongExpiredQuote(
                        icon = PreviousQuoteCardConstants.lifeIcon,
                        productName = resourceProvider.getString(PreviousQuoteCardStrings.lifeHeader),
                        productInfo = joinName(firstName, lastName),
                        coverMessage = resourceProvider.formatString(
                            PreviousQuoteCardStrings.expiredQuoteEndDate,
                            previousQuoteEndDateMapper.formatDate(enquiryDate)
                        ),
                        viewDetailsUrl = "https://my.quotes.example/dalnovo?Product=Life",
                        originalEnquiryType = status,
                        maskCode = "FD10",
                        quoteType = QuoteItem.ProductType.Life,
                    )
                }
            }
        }

    private companion object
}
