/*
 * Builds one quote card for the previous-quotes list from a home enquiry outcome. mapToCard picks
 * the card class from the outcome's subtype, fills the shared fields from string resources and the
 * injected date mapper, and uses formatAddress for the address line. Only the indicative card
 * calls buildSubtitle, which chooses between a one-argument and a two-argument subtitle string
 * according to incrementYears. The class keeps no state beyond its two injected collaborators, so
 * its calls need no particular order.
 */
package app.about.factories

import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Address
import app.enquiry.Enquiry.AddressEnquiry
import dalnovo.QuoteItem
import com.talmetec.core.R
import analytics5.StringResolver
import viewtext.capitalizeFirst
import javax.inject.Inject

/**
 * Turns a home address enquiry outcome into the quote card shown in the previous quotes list.
 */
class PreviousQuoteCardMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val previousQuoteEndDateMapper: PolicyExpiryItemMapper,
) {

    /**
     * Held in a private companion, so the constant is visible only inside this class.
     */
    private companion object {
        const val DEFAULT_URL = "https://my.quotes.example/dalnovo?Product=Home"
    }

    /**
     * The when has no else branch, so a new outcome subtype will not compile until it gets a
     * branch here. Every branch shares the icon, title, address line, details URL and Home product
     * type; only the card type, subtitle, date source and mask code differ.
     */
    fun mapToCard(homeEnquiry: AddressEnquiry.AddressOutcome): QuoteItem {
        // Valid, recent-expired and long-expired cards format enquiryDate as a plain date. The
        // renewal card uses the expiry text built from policyRenewalDate. The indicative card uses
        // enquiryDate for its valid-until line and policyStartDate inside buildSubtitle. Only the
        // valid and indicative cards carry priceGbp, and only the indicative card carries
        // incrementYears and a second message line.
        return when (homeEnquiry) {
            is AddressEnquiry.AddressOutcome.AddressValid -> QuoteItem.ValidQuote(
                icon = R.drawable.ic_home,
                productName = resourceProvider.getString(R.string.previous_quote_title),
                productInfo = formatAddress(homeEnquiry.address),
                priceInfo = homeEnquiry.priceGbp,
                coverMessage = resourceProvider.formatString(
                    R.string.previous_quote_subtitle_previous,
                    previousQuoteEndDateMapper.formatDate(homeEnquiry.enquiryDate)
                ),
                viewDetailsUrl = DEFAULT_URL,
                originalEnquiryType = homeEnquiry.status,
                maskCode = "EZ87",
                quoteType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressRenewal -> QuoteItem.RenewalQuote(
                icon = R.drawable.ic_home,
                productName = resourceProvider.getString(R.string.previous_quote_title),
                productInfo = formatAddress(homeEnquiry.address),
                coverMessage = resourceProvider.formatString(
                    R.string.previous_quote_subtitle_renewal,
                    previousQuoteEndDateMapper.createExpiryItem(homeEnquiry.policyRenewalDate).text
                ),
                renewalChipLabel = resourceProvider.getString(
                    R.string.previous_quote_view_details
                ),
                viewDetailsUrl = DEFAULT_URL,
                originalEnquiryType = homeEnquiry.status,
                maskCode = "EZ86",
                quoteType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressRecentExpired -> QuoteItem.RecentExpiredQuote(
                icon = R.drawable.ic_home,
                productName = resourceProvider.getString(R.string.previous_quote_title),
                productInfo = formatAddress(homeEnquiry.address),
                coverMessage = resourceProvider.formatString(
                    R.string.previous_quote_subtitle_recent,
                    previousQuoteEndDateMapper.formatDate(homeEnquiry.enquiryDate)
                ),
                viewDetailsUrl = DEFAULT_URL,
                originalEnquiryType = homeEnquiry.status,
                maskCode = "FA95",
                quoteType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressLongExpired -> QuoteItem.LongExpiredQuote(
                icon = R.drawable.ic_home,
                productName = resourceProvider.getString(R.string.previous_quote_title),
                productInfo = formatAddress(homeEnquiry.address),
                coverMessage = resourceProvider.formatString(
                    R.string.previous_quote_subtitle_long_expired,
                    previousQuoteEndDateMapper.formatDate(homeEnquiry.enquiryDate)
                ),
                viewDetailsUrl = DEFAULT_URL,
                originalEnquiryType = homeEnquiry.status,
                maskCode = "FA96",
                quoteType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressIndicative -> QuoteItem.IndicativeQuote(
                icon = R.drawable.ic_home,
                productName = resourceProvider.getString(R.string.previous_quote_title),
                productInfo = formatAddress(homeEnquiry.address),
                priceInfo = homeEnquiry.priceGbp,
                coverMessage = buildSubtitle(homeEnquiry),
                coverSubMessage = resourceProvider.formatString(
                    R.string.previous_quote_valid_until,
                    previousQuoteEndDateMapper.formatDate(homeEnquiry.enquiryDate),
                ),
                viewDetailsUrl = DEFAULT_URL,
                originalEnquiryType = homeEnquiry.status,
                maskCode = "FD45",
                quoteType = QuoteItem.ProductType.Home,
                incrementYears = homeEnquiry.incrementYears
            )
        }
    }

    /**
     * String.uppercase() uses the root locale, so "12 high st" becomes "12 HIGH ST" on any device,
     * followed by " • " and the city.
     */
    private fun formatAddress(address: Address): String {
        // The separator is always appended, so an empty lineOne still gives a line starting with "
        // • ". Only the postcode goes through capitalizeFirst, while lineOne is uppercased in
        // full.
        return buildString {
            append(address.lineOne.uppercase())
            append(" • ")
            append(address.postcode.capitalizeFirst())
        }
    }

    // The years text is only shown for a value of 2 or 3.
    private fun buildSubtitle(homeEnquiry: AddressEnquiry.AddressOutcome.AddressIndicative): String {
        val vehicleYear = homeEnquiry.incrementYears
        // Any other year, including 0, 1, 4 or a negative value, falls back to the single-date
        // subtitle.
        val isSingleDate = vehicleYear != 2 && vehicleYear != 3
        // With incrementYears 3, the else branch formats the with-years string from yearsAgo(3)
        // and the expiry text. With 5, the default string gets only the expiry text.
        return if (isSingleDate) {
            // Both branches take their expiry text from policyStartDate rather than enquiryDate,
            // so a card's subtitle and its valid-until line can show different dates.
            resourceProvider.formatString(
                R.string.previous_quote_subtitle_default,
                previousQuoteEndDateMapper
                    .createExpiryItem(homeEnquiry.policyStartDate)
                    .text,
            )
        } else {
            // This string takes two arguments: the years text first, then the expiry text.
            resourceProvider.formatString(
                R.string.previous_quote_subtitle_with_years,
                previousQuoteEndDateMapper.yearsAgo(homeEnquiry.incrementYears),
                previousQuoteEndDateMapper.createExpiryItem(homeEnquiry.policyStartDate).text,
            )
        }
    }

}
