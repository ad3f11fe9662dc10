/*
 * Models the previous-quotes list rows as a closed hierarchy, so a when over QuoteItem can cover
 * every kind without an else branch. The five quote kinds share the abstract fields.
 * PolicyProgress and the two enums are nested helpers that do not extend QuoteItem.
 */
package dalnovo

/**
 * One previous quote as the previous-quotes list shows it. Every kind carries its icon, texts,
 * details link, original enquiry type, mask code and product type; price, renewal and validity
 * details live on the kinds that have them.
 */
sealed class QuoteItem {
    abstract val icon: Int
    abstract val productName: String
    abstract val productInfo: String
    abstract val coverMessage: String
    abstract val viewDetailsUrl: String
    abstract val originalEnquiryType: String
    abstract val maskCode: String
    abstract val quoteType: ProductType

    /**
     * Price info and the date-checked message default to empty strings, the two flags to false,
     * and the sub-message, validType, postcode and journeyId to null. A valid quote can therefore
     * be built from the shared fields alone.
     */
    data class ValidQuote(
        override val icon: Int,
        override val productName: String,
        override val productInfo: String,
        val priceInfo: String = "",
        override val coverMessage: String,
        val coverSubMessage: String? = null,
        override val viewDetailsUrl: String,
        override val originalEnquiryType: String,
        override val maskCode: String,
        override val quoteType: ProductType,
        val isEstimatedTotal: Boolean = false,
        val isAutoCheck: Boolean = false,
        val validType: ValidType? = null,
        val dateCheckedMessage: String = "",
        val postcode: String? = null,
        val journeyId: app.enquiry.FuelType? = null,
    ) : QuoteItem()

    /**
     * Unlike in ValidQuote, priceInfo and coverSubMessage have no defaults and must always be
     * passed, the sub-message possibly as null. incrementYears is required as well.
     */
    data class IndicativeQuote(
        override val icon: Int,
        override val productName: String,
        override val productInfo: String,
        val priceInfo: String,
        override val coverMessage: String,
        val coverSubMessage: String?,
        override val viewDetailsUrl: String,
        override val originalEnquiryType: String,
        override val maskCode: String,
        override val quoteType: ProductType,
        val isEstimatedTotal: Boolean = false,
        val incrementYears: Int,
    ) : QuoteItem()

    /**
     * Carries only the shared fields plus the label that its renewal chip shows.
     */
    data class RenewalQuote(
        override val icon: Int,
        override val productName: String,
        override val productInfo: String,
        override val coverMessage: String,
        val renewalChipLabel: String,
        override val viewDetailsUrl: String,
        override val originalEnquiryType: String,
        override val maskCode: String,
        override val quoteType: ProductType,
    ) : QuoteItem()

    /**
     * Has the shared fields and nothing more; it differs from LongExpiredQuote only in its type
     * and in lacking the auto-check extras.
     */
    data class RecentExpiredQuote(
        override val icon: Int,
        override val productName: String,
        override val productInfo: String,
        override val coverMessage: String,
        override val viewDetailsUrl: String,
        override val originalEnquiryType: String,
        override val maskCode: String,
        override val quoteType: ProductType,
    ) : QuoteItem()

    /**
     * Adds the auto-check flag, sub-message, postcode and journeyId as ValidQuote does, all
     * defaulted, but has no price or validity fields.
     */
    data class LongExpiredQuote(
        override val icon: Int,
        override val productName: String,
        override val productInfo: String,
        override val coverMessage: String,
        override val viewDetailsUrl: String,
        override val originalEnquiryType: String,
        override val maskCode: String,
        override val quoteType: ProductType,
        val isAutoCheck: Boolean = false,
        val coverSubMessage: String? = null,
        val postcode: String? = null,
        val journeyId: app.enquiry.FuelType? = null,
    ) : QuoteItem()

    /**
     * A policy's end date, the days left until it and the message built from both.
     */
    data class PolicyProgress(
        val date: String,
        val remainsDays: Int,
        var message: String,
    ) {
        // The quote cards read the finished message as their text.
        val text: String get() = message
    }

    enum class ProductType { Car, Home, Van, Bike, Pet, Loan, CreditCard, Life, Travel, Energy }

    /**
     * Used only by ValidQuote.validType, which defaults to null.
     */
    enum class ValidType { PRE_APPROVED, CHANCE_OF_APPROVAL, NOT_ELIGIBLE, NO_PRICE }
}
