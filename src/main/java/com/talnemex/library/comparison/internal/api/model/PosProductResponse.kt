/*
 * Maps a JSON response into a tree of immutable Moshi data classes: a top-level list of source
 * statuses and a list of Data records, each wrapping a ProductDetails whose nested objects hold
 * customer, risk summary, links, quotes and preferences. Every class has
 * @JsonClass(generateAdapter = true), so Moshi generates an adapter for each at compile time, and
 * the root adapter hands each nested object to its own adapter as it walks the JSON. A non-null
 * property is required: if it is missing or null, parsing fails with a JsonDataException. A
 * nullable property just becomes null. Unqualified nested type names resolve through the enclosing
 * classes, so several fields bind to Data-level classes declared further down.
 */
package com.talnemex.library.comparison.internal.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Root of the response. Both lists are non-null, so each key must be present. An empty array is
 * accepted and gives an empty list. The generated adapter skips unknown top-level keys.
 */
@JsonClass(generateAdapter = true)
data class PosProductResponse(
    @Json(name = "sourceStatus") val sourceStatus: List<SourceStatus>,
    @Json(name = "data") val data: List<Data>
) {
    /**
     * One status entry per source. type and status are plain strings rather than enums, so any
     * value the server sends is kept as is, and checks against them must match the exact text.
     */
    @JsonClass(generateAdapter = true)
    data class SourceStatus(
        @Json(name = "type") val type: String,
        @Json(name = "status") val status: String
    )

    /**
     * One product record. accountId, productType and source are required here, while
     * ProductDetails has its own optional productType and source. The two pairs are read from
     * different JSON levels and nothing here reconciles them. ProductDetails and its nested
     * classes find the classes declared after it (Tariff, Estimates, Gas, Electricity and others)
     * by simple name, so renaming or moving those classes changes what those fields bind to.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "productDetails") val productDetails: ProductDetails,
        @Json(name = "accountId") val accountId: String,
        @Json(name = "productType") val productType: String,
        @Json(name = "source") val source: String
    ) {
        /**
         * Only productName, productCode, productVersion, enquiryStatus and enquiryId are required.
         * A record missing any of them fails the whole response, not just this entry. Dates such
         * as enquiryDate stay raw strings. topQuoteByFilters, autoCheck and quotesSummary resolve
         * to Data-level classes, while customer, riskSummary, links and topQuote resolve to
         * classes nested here.
         */
        @JsonClass(generateAdapter = true)
        data class ProductDetails(
            @Json(name = "productName") val productName: String,
            @Json(name = "productCode") val productCode: String,
            @Json(name = "productVersion") val productVersion: String,
            @Json(name = "enquiryStatus") val enquiryStatus: String,
            @Json(name = "enquiryDate") val enquiryDate: String?,
            @Json(name = "enquiryId") val enquiryId: String,
            @Json(name = "customer") val customer: Customer?,
            @Json(name = "riskSummary") val riskSummary: RiskSummary?,
            @Json(name = "links") val links: Links?,
            @Json(name = "enquiryReason") val enquiryReason: String?,
            @Json(name = "reconId") val reconId: String?,
            @Json(name = "topQuote") val topQuote: TopQuote?,
            @Json(name = "topQuoteByFilters") val topQuoteByFilters: TopQuoteByFilters?,
            @Json(name = "autoCheck") val autoCheck: AutoCheck?,
            @Json(name = "enquirySubStatus") val enquirySubStatus: String?,
            @Json(name = "productType") val productType: String?,
            @Json(name = "source") val source: String?,
            @Json(name = "quotesSummary") val quotesSummary: QuotesSummary?,
            @Json(name = "availableFor") val availableFor: String?,
            @Json(name = "incrementYears") val incrementYears: Int?,
            @Json(name = "isEstimatedTotal") val isEstimatedTotal: Boolean?
        ) {
            /**
             * Every field is optional. address here is a plain string, unlike RiskSummary.address,
             * which is a structured Address object, so the same JSON key has different shapes at
             * different depths.
             */
            @JsonClass(generateAdapter = true)
            data class Customer(
                @Json(name = "email") val email: String?,
                @Json(name = "firstName") val firstName: String?,
                @Json(name = "lastName") val lastName: String?,
                @Json(name = "dateOfBirth") val dateOfBirth: String?,
                @Json(name = "title") val title: String?,
                @Json(name = "communicationsPreferences") val communicationsPreferences: CommunicationsPreferences?,
                @Json(name = "address") val address: String?
            ) {
                /**
                 * Bound to the key "communicationsPreferences", with an s. It is a different key
                 * and class from RiskSummary.CommunicationPreferences, which uses opt-in flag
                 * names and a timestamp. An absent flag reads as null, not false.
                 */
                @JsonClass(generateAdapter = true)
                data class CommunicationsPreferences(
                    @Json(name = "email") val email: Boolean?,
                    @Json(name = "post") val post: Boolean?,
                    @Json(name = "sms") val sms: Boolean?,
                    @Json(name = "telephone") val telephone: Boolean?
                )
            }

            /**
             * One flat shape holds every kind of product: vehicle and driver fields, energy fields
             * (fuelType, currentSupply, currentUsage, projections), and travel, pet, loan, card
             * and cover fields all sit side by side. Any key the JSON leaves out stays null, so
             * callers must null-check each group before using it.
             */
            @JsonClass(generateAdapter = true)
            data class RiskSummary(
                @Json(name = "coverType") val coverType: String?,
                @Json(name = "policyStartDate") val policyStartDate: String?,
                @Json(name = "policyEndDate") val policyEndDate: String?,
                @Json(name = "communicationPreferences") val communicationPreferences: CommunicationPreferences?,
                @Json(name = "additionalPersonalDetails") val additionalPersonalDetails: AdditionalPersonalDetails?,
                @Json(name = "selectedFeatures") val selectedFeatures: List<SelectedFeature>?,
                @Json(name = "enquiryFeaturesStatus") val enquiryFeaturesStatus: String?,
                @Json(name = "excesses") val excesses: Excesses?,
                @Json(name = "vehicle") val vehicle: Vehicle?,
                @Json(name = "policyHolder") val policyHolder: PolicyHolder?,
                @Json(name = "additionalDrivers") val additionalDrivers: List<PolicyHolder>?,
                @Json(name = "postcode") val postcode: String?,
                @Json(name = "fuelType") val fuelType: FuelType?,
                @Json(name = "currentSupply") val currentSupply: CurrentSupply?,
                @Json(name = "currentUsage") val currentUsage: CurrentUsage?,
                @Json(name = "projections") val projections: Projections?,
                @Json(name = "renewalDate") val renewalDate: String?,
                @Json(name = "jointPolicyHolder") val jointPolicyHolder: JointPolicyHolder?,
                @Json(name = "address") val address: Address?,
                @Json(name = "mainRider") val mainRider: MainRider?,
                @Json(name = "additionalRiders") val additionalRiders: List<MainRider>?,
                @Json(name = "coverDescription") val coverDescription: String?,
                @Json(name = "travellerType") val travellerType: String?,
                @Json(name = "destinations") val destinations: List<String>?,
                @Json(name = "medicalConditionsDeclared") val medicalConditionsDeclared: Boolean?,
                @Json(name = "medicalConditionsDeclaredText") val medicalConditionsDeclaredText: String?,
                @Json(name = "petName") val petName: String?,
                @Json(name = "loanAmount") val loanAmount: String?,
                @Json(name = "loanTerm") val loanTerm: String?,
                @Json(name = "loanPurpose") val loanPurpose: String?,
                @Json(name = "loanType") val loanType: String?,
                @Json(name = "cardType") val cardType: String?,
                @Json(name = "coverAmount") val coverAmount: Int?,
                @Json(name = "termYears") val termYears: Int?,
                @Json(name = "criticalIllnessCoverType") val criticalIllnessCoverType: String?
            ) {
                // Opt-in flags plus lastChangedOn, which is kept as an unparsed string.
                @JsonClass(generateAdapter = true)
                data class CommunicationPreferences(
                    @Json(name = "phoneOptIn") val phoneOptIn: Boolean?,
                    @Json(name = "emailOptIn") val emailOptIn: Boolean?,
                    @Json(name = "postOptIn") val postOptIn: Boolean?,
                    @Json(name = "smsOptIn") val smsOptIn: Boolean?,
                    @Json(name = "lastChangedOn") val lastChangedOn: String?
                )

                // address is free text here too, and none of these fields is required.
                @JsonClass(generateAdapter = true)
                data class AdditionalPersonalDetails(
                    @Json(name = "maritalStatus") val maritalStatus: String?,
                    @Json(name = "address") val address: String?,
                    @Json(name = "telephoneNumber") val telephoneNumber: String?
                )

                // Has the same dataCode/displayText shape as FuelType but is a separate class, so
                // one cannot be passed where the other is expected.
                @JsonClass(generateAdapter = true)
                data class SelectedFeature(
                    @Json(name = "dataCode") val dataCode: String?,
                    @Json(name = "displayText") val displayText: String?
                )

                // Excess amounts are strings. They must be parsed before any arithmetic.
                @JsonClass(generateAdapter = true)
                data class Excesses(
                    @Json(name = "voluntary") val voluntary: String?,
                    @Json(name = "buildings") val buildings: String?,
                    @Json(name = "contents") val contents: String?,
                    @Json(name = "standard") val standard: String?
                )

                // Every field is a nullable String, including registrationYear and numberOfDoors.
                // Moshi reads a JSON number into a String field as its text, so either form
                // parses. fuelType here is a string, while RiskSummary.fuelType is a FuelType
                // object.
                @JsonClass(generateAdapter = true)
                data class Vehicle(
                    @Json(name = "engineSize") val engineSize: String?,
                    @Json(name = "fuelType") val fuelType: String?,
                    @Json(name = "make") val make: String?,
                    @Json(name = "model") val model: String?,
                    @Json(name = "registrationNumber") val registrationNumber: String?,
                    @Json(name = "registrationYear") val registrationYear: String?,
                    @Json(name = "transmission") val transmission: String?,
                    @Json(name = "numberOfDoors") val numberOfDoors: String?,
                    @Json(name = "bodyType") val bodyType: String?,
                    @Json(name = "registrationLetter") val registrationLetter: String?
                )

                // Both names are required. This type also backs each element of additionalDrivers,
                // so one driver without firstName or lastName fails the whole response.
                @JsonClass(generateAdapter = true)
                data class PolicyHolder(
                    @Json(name = "firstName") val firstName: String,
                    @Json(name = "lastName") val lastName: String
                )

                // Same dataCode/displayText shape as SelectedFeature, but a separate type. Both
                // fields are optional.
                @JsonClass(generateAdapter = true)
                data class FuelType(
                    @Json(name = "dataCode") val dataCode: String?,
                    @Json(name = "displayText") val displayText: String?
                )

                // gas and electricity here resolve to the CurrentSupply.Gas and
                // CurrentSupply.Electricity classes below, which hold supplier and tariff data.
                // These shadow the usage classes Data.Gas and Data.Electricity, which share the
                // same names.
                @JsonClass(generateAdapter = true)
                data class CurrentSupply(
                    @Json(name = "gas") val gas: Gas?,
                    @Json(name = "electricity") val electricity: Electricity?
                ) {
                    // supplier resolves to ProductDetails.Supplier and sits beside a separate
                    // supplierName string. exitFee is an Int, and Moshi rejects a number that is
                    // not exactly an int, such as 30.5. exitFeeApplies is a string, not a Boolean.
                    @JsonClass(generateAdapter = true)
                    data class Gas(
                        @Json(name = "supplierName") val supplierName: String?,
                        @Json(name = "supplier") val supplier: Supplier?,
                        @Json(name = "tariffName") val tariffName: String?,
                        @Json(name = "exitFee") val exitFee: Int?,
                        @Json(name = "exitFeeApplies") val exitFeeApplies: String?,
                        @Json(name = "tariffType") val tariffType: String?
                    )

                    // Same fields and rules as the gas class above, but a distinct type, so a
                    // change to one does not reach the other.
                    @JsonClass(generateAdapter = true)
                    data class Electricity(
                        @Json(name = "supplierName") val supplierName: String?,
                        @Json(name = "supplier") val supplier: Supplier?,
                        @Json(name = "tariffName") val tariffName: String?,
                        @Json(name = "exitFee") val exitFee: Int?,
                        @Json(name = "exitFeeApplies") val exitFeeApplies: String?,
                        @Json(name = "tariffType") val tariffType: String?
                    )
                }

                // The CurrentSupply classes are out of scope by simple name here. So gas and
                // electricity bind to Data.Gas and Data.Electricity, which hold annualKwh,
                // annualSpend and monthlyCost. Adding a class named Gas directly inside
                // RiskSummary or ProductDetails would silently rebind these fields.
                @JsonClass(generateAdapter = true)
                data class CurrentUsage(
                    @Json(name = "gas") val gas: Gas?,
                    @Json(name = "electricity") val electricity: Electricity?
                )

                // Both amounts are Double, so fractional values such as 1234.56 parse here. The
                // same value would fail in the Int fields of Data.Estimates.
                @JsonClass(generateAdapter = true)
                data class Projections(
                    @Json(name = "annualSpend") val annualSpend: Double?,
                    @Json(name = "monthlyCost") val monthlyCost: Double?
                )

                // Same shape as PolicyHolder and MainRider, but a separate type. Both names are
                // required whenever jointPolicyHolder is present and not null.
                @JsonClass(generateAdapter = true)
                data class JointPolicyHolder(
                    @Json(name = "firstName") val firstName: String,
                    @Json(name = "lastName") val lastName: String
                )

                // Holds both a nested formattedAddress (line1 to line3) and flat lineOne to
                // lineThree, each with its own postcode. Nothing here chooses between them, and
                // RiskSummary also has a separate postcode.
                @JsonClass(generateAdapter = true)
                data class Address(
                    @Json(name = "formattedAddress") val formattedAddress: FormattedAddress?,
                    @Json(name = "lineOne") val lineOne: String?,
                    @Json(name = "lineTwo") val lineTwo: String?,
                    @Json(name = "lineThree") val lineThree: String?,
                    @Json(name = "postcode") val postcode: String?
                ) {
                    /**
                     * Every line is optional, and this postcode is independent of
                     * Address.postcode.
                     */
                    @JsonClass(generateAdapter = true)
                    data class FormattedAddress(
                        @Json(name = "line1") val line1: String?,
                        @Json(name = "line2") val line2: String?,
                        @Json(name = "line3") val line3: String?,
                        @Json(name = "postcode") val postcode: String?
                    )
                }

                // Used for mainRider and for each element of additionalRiders. As with
                // PolicyHolder, one rider without a required name fails the whole parse.
                @JsonClass(generateAdapter = true)
                data class MainRider(
                    @Json(name = "firstName") val firstName: String,
                    @Json(name = "lastName") val lastName: String
                )
            }

            /**
             * Declared at ProductDetails level, so CurrentSupply.Gas, CurrentSupply.Electricity
             * and TopQuote find it by simple name. TopQuoteByFilters, declared outside
             * ProductDetails, has to qualify it as ProductDetails.Supplier. serviceStarRating must
             * be a whole number.
             */
            @JsonClass(generateAdapter = true)
            data class Supplier(
                @Json(name = "id") val id: String?,
                @Json(name = "name") val name: String?,
                @Json(name = "serviceStarRating") val serviceStarRating: Int?,
                @Json(name = "logos") val logos: Logos?
            ) {
                /**
                 * Only the default logo is mapped. Other keys inside the logos object are skipped.
                 */
                @JsonClass(generateAdapter = true)
                data class Logos(
                    @Json(name = "default") val default: String?
                )
            }

            /**
             * Each link is an optional string kept exactly as sent. A missing link is null, so
             * callers must check it before use.
             */
            @JsonClass(generateAdapter = true)
            data class Links(
                @Json(name = "editRisk") val editRisk: String?,
                @Json(name = "viewPrices") val viewPrices: String?,
                @Json(name = "editDate") val editDate: String?,
                @Json(name = "deleteEnquiry") val deleteEnquiry: String?,
                @Json(name = "renewRisk") val renewRisk: String?,
                @Json(name = "viewIndicative") val viewIndicative: String?,
                @Json(name = "editAutoCheck") val editAutoCheck: String?,
                @Json(name = "deleteEnquirySubject") val deleteEnquirySubject: String?,
                @Json(name = "deletePreferences") val deletePreferences: String?
            )

            /**
             * Mixes classes from two levels. supplier and brand resolve to ProductDetails.Supplier
             * and ProductDetails.Brand, while tariff, estimates, gas and electricity resolve to
             * Data-level classes. price is a string, unlike the numeric estimates.
             */
            @JsonClass(generateAdapter = true)
            data class TopQuote(
                @Json(name = "supplier") val supplier: Supplier?,
                @Json(name = "tariff") val tariff: Tariff?,
                @Json(name = "estimates") val estimates: Estimates?,
                @Json(name = "gas") val gas: Gas?,
                @Json(name = "electricity") val electricity: Electricity?,
                @Json(name = "canApply") val canApply: Boolean?,
                @Json(name = "price") val price: String?,
                @Json(name = "brand") val brand: Brand?,
                @Json(name = "paymentType") val paymentType: String?
            )

            /**
             * All three fields are optional. logoUrl is a plain string and is not checked as a URL
             * here.
             */
            @JsonClass(generateAdapter = true)
            data class Brand(
                @Json(name = "code") val code: String?,
                @Json(name = "name") val name: String?,
                @Json(name = "logoUrl") val logoUrl: String?
            )
        }

        /**
         * Shared by TopQuote and TopQuoteByFilters through simple-name lookup. Both fields are
         * optional.
         */
        @JsonClass(generateAdapter = true)
        data class Tariff(
            @Json(name = "id") val id: String?,
            @Json(name = "name") val name: String?
        )

        /**
         * Whole-number amounts only. Moshi rejects a JSON value such as 512.75 for these Int
         * fields, unlike the Double fields in Gas, Electricity and Projections.
         */
        @JsonClass(generateAdapter = true)
        data class Estimates(
            @Json(name = "annualSpend") val annualSpend: Int?,
            @Json(name = "annualSavings") val annualSavings: Int?,
            @Json(name = "monthlyCost") val monthlyCost: Int?
        )

        /**
         * Usage figures. annualKwh must be a whole number, while spend and cost are Double. This
         * is the type bound by TopQuote.gas, TopQuoteByFilters.gas and CurrentUsage.gas.
         */
        @JsonClass(generateAdapter = true)
        data class Gas(
            @Json(name = "annualKwh") val annualKwh: Int?,
            @Json(name = "annualSpend") val annualSpend: Double?,
            @Json(name = "monthlyCost") val monthlyCost: Double?
        )

        /**
         * The electricity counterpart of Gas, with identical fields. It is a separate type, so any
         * change must be made in both.
         */
        @JsonClass(generateAdapter = true)
        data class Electricity(
            @Json(name = "annualKwh") val annualKwh: Int?,
            @Json(name = "annualSpend") val annualSpend: Double?,
            @Json(name = "monthlyCost") val monthlyCost: Double?
        )

        /**
         * Has the same supplier, tariff, estimates, gas, electricity and canApply fields as
         * TopQuote, but no price, brand or paymentType.
         */
        @JsonClass(generateAdapter = true)
        data class TopQuoteByFilters(
            @Json(name = "supplier") val supplier: ProductDetails.Supplier?,
            @Json(name = "tariff") val tariff: Tariff?,
            @Json(name = "estimates") val estimates: Estimates?,
            @Json(name = "gas") val gas: Gas?,
            @Json(name = "electricity") val electricity: Electricity?,
            @Json(name = "canApply") val canApply: Boolean?
        )

        /**
         * hasPreferences and preferences are read independently. Nothing here requires preferences
         * to be present when hasPreferences is true.
         */
        @JsonClass(generateAdapter = true)
        data class AutoCheck(
            @Json(name = "hasPreferences") val hasPreferences: Boolean?,
            @Json(name = "preferences") val preferences: Preferences?
        ) {
            // Flags and thresholds, all optional. minimumSupplierRating and minimumSavings must be
            // whole numbers in the JSON.
            @JsonClass(generateAdapter = true)
            data class Preferences(
                @Json(name = "id") val id: String?,
                @Json(name = "fixed") val fixed: Boolean?,
                @Json(name = "variable") val variable: Boolean?,
                @Json(name = "monthly") val monthly: Boolean?,
                @Json(name = "quarterly") val quarterly: Boolean?,
                @Json(name = "onReceiptOfBill") val onReceiptOfBill: Boolean?,
                @Json(name = "minimumSupplierRating") val minimumSupplierRating: Int?,
                @Json(name = "minimumSavings") val minimumSavings: Int?,
                @Json(name = "renewableElectricityOnly") val renewableElectricityOnly: Boolean?
            )
        }

        /**
         * Score and counts are optional Ints, so an absent value is null rather than zero.
         */
        @JsonClass(generateAdapter = true)
        data class QuotesSummary(
            @Json(name = "maxEligibilityScore") val maxEligibilityScore: Int?,
            @Json(name = "numberOfLoansWithMaxScore") val numberOfLoansWithMaxScore: Int?,
            @Json(name = "numberOfCardsWithMaxScore") val numberOfCardsWithMaxScore: Int?
        )
    }
}
