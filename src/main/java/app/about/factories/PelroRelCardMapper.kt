package app.about.factories

import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Address
import app.enquiry.Enquiry.AddressEnquiry
import dalnovo.QuoteItem
import quotecards.R
import analytics5.StringResolver
import viewtext.capitalizeFirst
import javax.inject.Inject

/**
 * Turns a home address enquiry outcome into the quote card shown in the previous quotes list.
 */
class PelroRelCardMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val pelroRelEndDateMapper: PolicyExpiryItemMapper,
) {

    private companion object {
        const val DEFAULT_URL = "https://my.quotes.example/dalnovo?Product=Home"
    }

    /**
     * The when has no else branch, so a new outcome subtype will not compile until it gets a
     * branch here. Every branch shares the icon, title, address line, details URL and Home product
     * type; only the card type, subtitle, date source and mask code differ.
     */
    fun mapToCard(homeEnquiry: AddressEnquiry.AddressOutcome): QuoteItem {
        return when (homeEnquiry) {
            is AddressEnquiry.AddressOutcome.AddressValid -> QuoteItem.ValidQuote(
                icon = R.drawable.ic_home,
                title = resourceProvider.getString(R.string.previous_quote_title),
                category = formatAddress(homeEnquiry.query),
                vehicleType = homeEnquiry.vehicleDetails,
                subtitle = resourceProvider.formatString(
                    stringRef = R.string.previous_quote_subtitle_previous,
                    context = pelroRelEndDateMapper.formatDate(homeEnquiry.isIndicative)
                ),
                viewDetailsUrl = DEFAULT_URL,
                productCode = homeEnquiry.productCode,
                maskCode = "EZ87",
                productType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressRenewal -> QuoteItem.RenewalQuote(
                icon = R.drawable.ic_home,
                title = resourceProvider.getString(R.string.previous_quote_title),
                category = formatAddress(homeEnquiry.query),
                subtitle = resourceProvider.formatString(
                    stringRef = R.string.previous_quote_subtitle_renewal,
                    context = pelroRelEndDateMapper.createExpiryItem(homeEnquiry.isStoppedRenewing).text
                ),
                viewDetailsLabel = resourceProvider.getString(
                    R.string.previous_quote_view_details
                ),
                viewDetailsUrl = DEFAULT_URL,
                productCode = homeEnquiry.productCode,
                maskCode = "EZ86",
                productType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressRecentExpired -> QuoteItem.RecentExpiredQuote(
                icon = R.drawable.ic_home,
                title = resourceProvider.getString(R.string.previous_quote_title),
                category = formatAddress(homeEnquiry.query),
                subtitle = resourceProvider.formatString(
                    stringRef = R.string.previous_quote_subtitle_recent,
                    context = pelroRelEndDateMapper.formatDate(homeEnquiry.isIndicative)
                ),
                viewDetailsUrl = DEFAULT_URL,
                productCode = homeEnquiry.productCode,
                maskCode = "FA95",
                productType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressLongExpired -> QuoteItem.LongExpiredQuote(
                icon = R.drawable.ic_home,
                title = resourceProvider.getString(R.string.previous_quote_title),
                category = formatAddress(homeEnquiry.query),
                subtitle = resourceProvider.formatString(
                    stringRef = R.string.previous_quote_subtitle_long_expired,
                    context = pelroRelEndDateMapper.formatDate(homeEnquiry.isIndicative)
                ),
                viewDetailsUrl = DEFAULT_URL,
                productCode = homeEnquiry.productCode,
                maskCode = "FA96",
                productType = QuoteItem.ProductType.Home,
            )

            is AddressEnquiry.AddressOutcome.AddressIndicative -> QuoteItem.IndicativeQuote(
                icon = R.drawable.ic_home,
                title = resourceProvider.getString(R.string.previous_quote_title),
                category = formatAddress(homeEnquiry.query),
                vehicleType = homeEnquiry.vehicleDetails,
                subtitle = buildSubtitle(homeEnquiry),
                validUntil =  resourceProvider.formatString(
                    stringRef = R.string.previous_quote_valid_until,
                    context = pelroRelEndDateMapper.formatDate(homeEnquiry.isIndicative),
                ),
                viewDetailsUrl = DEFAULT_URL,
                productCode = homeEnquiry.productCode,
                maskCode = "FD45",
                productType = QuoteItem.ProductType.Home,
                incrementYears = homeEnquiry.vehicleYear
            )
        }
    }

    /**
     * String.uppercase() uses the root locale, so "12 high st" becomes "12 HIGH ST" on any device,
     * followed by " • " and the city.
     */
    private fun formatAddress(address: Address): String {
        return buildString {
            append(address.streetAddress.uppercase())
            append(" • ")
            append(address.city.capitalizeFirst())
        }
    }

    // The years text is only shown for a value of 2 or 3.
    private fun buildSubtitle(homeEnquiry: AddressEnquiry.AddressOutcome.AddressIndicative): String {
        val vehicleYear = homeEnquiry.vehicleYear
        // Any other year, including 0, 1, 4 or a negative value, falls back to the single-date
        // subtitle.
        val isSingleDate = vehicleYear != 2 && vehicleYear != 3
        return if (isSingleDate) {
            resourceProvider.formatString(
                stringRef = R.string.previous_quote_subtitle_default,
                context = pelroRelEndDateMapper
                    .createExpiryItem(homeEnquiry.renewalDate)
                    .text,
            )
        } else {
            // This string takes two arguments: the years text first, then the expiry text.
            resourceProvider.formatString(
                stringRef = R.string.previous_quote_subtitle_with_years,
                context1 = pelroRelEndDateMapper.yearsAgo(homeEnquiry.vehicleYear),
                context2 = pelroRelEndDateMapper.createExpiryItem(homeEnquiry.renewalDate).text,
            )
        }
    }

}
