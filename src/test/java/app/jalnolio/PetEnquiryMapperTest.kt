/*
 * Parses a PosProductResponse.Data with Moshi from a JSON template, then checks how
 * PetEnquiryMapper, using PosLinkMapper, turns each status and top-quote price into an Enquiry.
 */
package app.jalnolio

import app.enquiry.Enquiry
import com.squareup.moshi.Moshi
import com.talnemex.library.comparison.internal.api.model.PosProductResponse
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** A previous pet quote from the comparison service becomes the outcome of its status. */
class PetEnquiryMapperTest {

    /**
     * The status is written straight into the JSON text; a null price writes topQuote as JSON
     * null, otherwise an object holding the price string, and !! fails the test if Moshi returns
     * null.
     */
    private fun data(status: String, price: String?) = Moshi.Builder().build()
        .adapter(PosProductResponse.Data::class.java)
        .fromJson(
            """{"accountId":"a","productType":"pet","source":"pos","productDetails":{
              "productName":"Pet","productCode":"pet","productVersion":"1","enquiryId":"e1",
              "enquiryStatus":"$status","enquiryDate":"2024-03-01T10:15:30Z",
              "riskSummary":{"petName":"Rex","policyEndDate":"2024-04-01"},
              "links":{"viewPrices":"https://quotes.example/prices"},
              "topQuote":${if (price == null) "null" else "{\"price\":\"$price\"}"}}}"""
        )!!

    @Test
    fun validWithPriceIsValid_validWithoutPriceIsEmpty_renewalCarriesThePolicyEnd() {
        val mapper = PetEnquiryMapper(PosLinkMapper())

        val valid = mapper.map(data("Valid", "12.50")) as Enquiry.PetEnquiry.PetOutcome.PetValid
        assertEquals("Rex", valid.petName)
        assertEquals("12.50", valid.priceGbp)
        // Only the date part of the enquiry timestamp is kept.
        assertEquals(LocalDate.of(2024, 3, 1), valid.enquiryDate)
        assertEquals("https://quotes.example/prices", valid.referredLink.viewPrices)

        // A Valid status without a price maps to Enquiry.Empty, not to an outcome.
        assertEquals(Enquiry.Empty, mapper.map(data("Valid", null)))

        val renewal = mapper.map(data("Renewal", null)) as Enquiry.PetEnquiry.PetOutcome.PetRenewal
        // A Renewal takes policyEndDate from riskSummary even when there is no price.
        assertEquals(LocalDate.of(2024, 4, 1), renewal.policyEndDate)
    }
}
