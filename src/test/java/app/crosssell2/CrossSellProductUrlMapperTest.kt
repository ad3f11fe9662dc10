/*
 * Checks that CrossSellProductUrlMapper picks one of a HomeProduct's URL fields according to the
 * type of its enquiry. Every URL field except expiredUrl holds its own marker string, so each
 * assertion shows which field was chosen.
 */
package app.crosssell2

import app.enquiry.Enquiry
import app.enquiry.HomeProduct
import app.enquiry.Links
import app.enquiry.VehicleType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CrossSellProductUrlMapperTest {
  private fun product(enquiry: Enquiry?) = HomeProduct(
    productCode = "car", productName = "Car", title = "Car insurance", enquiry = enquiry,
    validUrl = "valid", expiredUrl = null, indicativeUrl = "indicative", longExpiredUrl = "long",
    recentExpiredUrl = "recent", renewalUrl = "renewal", emptyUrl = "new", position = 0,
  )

  /**
   * All link fields are null, so any URL returned comes from the HomeProduct fields.
   */
  private val links = Links(null, null, null, null, null, null)
  private val date = LocalDate.of(2024, 3, 1)

  @Test
  fun picksTheUrlForTheEnquiryState() {
    val mapper = CrossSellProductUrlMapper()
    // A vehicle renewal selects renewalUrl, and a recently expired pet enquiry selects
    // recentExpiredUrl.
    assertEquals("renewal", mapper.mapProductUrl(product(Enquiry.VehicleEnquiry.VehicleOutcome.VehicleRenewal(links, VehicleType.Car, date, date, "Ford", "Focus", "AB12CDE", "Renewal", 0))))
    assertEquals("recent", mapper.mapProductUrl(product(Enquiry.PetEnquiry.PetOutcome.PetRecentExpired(links, "Rex", date, "RecentExpired"))))
    // A pre-approved card enquiry counts as valid and selects validUrl.
    assertEquals("valid", mapper.mapProductUrl(product(Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardPreApproved(links, date, "Valid", "ANN", 2))))
    // An expired cover enquiry yields an empty string, matching none of the markers.
    assertEquals("", mapper.mapProductUrl(product(Enquiry.CoverEnquiry.CoverOutcome.CoverExpired(links, date, "Expired", "Single trip", "Ann", "Lee"))))
    // With no enquiry, emptyUrl is used.
    assertEquals("new", mapper.mapProductUrl(product(null)))
  }
}
