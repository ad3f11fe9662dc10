package app.services

import app.di.injectors.PolicyExpiryItemMapper
import app.enquiry.Enquiry
import previousquotecards.PelroRelConstants
import previousquotecards.PelroRelStrings
import dalnovo.QuoteItem
import analytics5.StringResolver
import viewtext.capitalizeFirst
import javax.inject.Inject

/**
 * Maps each pet enquiry outcome to the matching quote card type. Every branch uses the same title,
 * icon, capitalised pet name, product type and link.
 */
class PelroRelCardMapper @Inject constructor(
    private val resourceProvider: StringResolver,
    private val pelroRelEndDateMapper: PolicyExpiryItemMapper
) {
    /**
     * The when is exhaustive over the four outcomes. A new outcome subtype will not compile until
     * it gets a branch here.
     */
    fun toCardModel(enquiry: Enquiry.PetEnquiry.PetOutcome): QuoteItem =
        when (enquiry) {
            is Enquiry.PetEnquiry.PetOutcome.PetValid -> {
                // The "valid until" text is built from enquiryDate, formatted by the expiry
                // mapper.
                QuoteItem.ValidQuote(
                    title = resourceProvider.getString(PelroRelStrings.petCardTitle),
                    icon = PelroRelConstants.pet_icon_flow_page,
                    name = enquiry.petName.capitalizeFirst(),
                    amount = enquiry.price,
                    text = resourceProvider.formatString(
                        PelroRelStrings.validUntil,
                        pelroRelEndDateMapper.formatDate(enquiry.enquiryDate)
                    ),
                    enquiryReference = enquiry.originalEnquiryType2,
                    matPageId = "FB61",
                    productType = QuoteItem.ProductType.Pet,
                    link = "https://my.quotes.example/dalnovo?Product=Pet"
                )
            }
            is Enquiry.PetEnquiry.PetOutcome.PetRenewal -> {
                // Renewal is the only branch that reads renewalDate. Its text comes from the
                // expiry item's displayText rather than a formatted date.
                QuoteItem.RenewalQuote(
                    title = resourceProvider.getString(PelroRelStrings.petCardTitle),
                    icon = PelroRelConstants.pet_icon_flow_page,
                    name = enquiry.petName.capitalizeFirst(),
                    daysToRenewal = resourceProvider.formatString(
                        PelroRelStrings.renewalDueIn,
                        pelroRelEndDateMapper.createExpiryItem(enquiry.renewalDate).displayText
                    ),
                    action = resourceProvider.getString(PelroRelStrings.renewalAction),
                    enquiryReference = enquiry.originalEnquiryType2,
                    matPageId = "FD46",
                    productType = QuoteItem.ProductType.Pet,
                    link = "https://my.quotes.example/dalnovo?Product=Pet",
                )
            }
            is Enquiry.PetEnquiry.PetOutcome.PetRecentExpired -> {
                // Recent and long expired cards differ only in their string resource and page id.
                // Both are formatted from enquiryDate.
                QuoteItem.RecentExpiredQuote(
                    title = resourceProvider.getString(PelroRelStrings.petCardTitle),
                    icon = PelroRelConstants.pet_icon_flow_page,
                    name = enquiry.petName.capitalizeFirst(),
                    action = resourceProvider.formatString(PelroRelStrings.expiredRecentlyOn, pelroRelEndDateMapper.formatDate(enquiry.enquiryDate)),
                    link = "https://my.quotes.example/dalnovo?Product=Pet",
                    enquiryReference = enquiry.originalEnquiryType2,
                    matPageId = "FB62",
                    productType = QuoteItem.ProductType.Pet
                )
            }

            is Enquiry.PetEnquiry.PetOutcome.PetLongExpired -> {
                QuoteItem.LongExpiredQuote(
                    title = resourceProvider.getString(PelroRelStrings.petCardTitle),
                    icon = PelroRelConstants.pet_icon_flow_page,
                    name = enquiry.petName.capitalizeFirst(),
                    action = resourceProvider.formatString(PelroRelStrings.expiredOn, pelroRelEndDateMapper.formatDate(enquiry.enquiryDate)),
                    link = "https://my.quotes.example/dalnovo?Product=Pet",
                    enquiryReference = enquiry.originalEnquiryType2,
                    matPageId = "FB63",
                    productType = QuoteItem.ProductType.Pet
                )
            }
        }

    private companion object
}
