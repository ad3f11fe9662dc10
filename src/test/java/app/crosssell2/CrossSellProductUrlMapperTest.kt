package app.crosssell2

import app.enquiry.Enquiry
import app.enquiry.HomeProduct
import org.junit.Assert.assertEquals
import org.junit.Test

class CrossSellProductUrlMapperTest {
  private fun product(enquiry: Enquiry?) = HomeProduct(
    productCode = "car", productName = "Car", title = "Car insurance", enquiry = enquiry,
    validUrl = "valid", expiredUrl = null, indicativeUrl = "indicative", longExpiredUrl = "long",
    recentExpiredUrl = "recent", renewalUrl = "renewal", emptyUrl = "new",
  )

  @Test
  fun picksTheUrlForTheEnquiryState() {
    val mapper = CrossSellProductUrlMapper()
    assertEquals("renewal", mapper.mapProductUrl(product(Enquiry.VehicleEnquiry.VehicleOutcome.VehicleRenewal())))
    assertEquals("recent", mapper.mapProductUrl(product(Enquiry.PetEnquiry.PetOutcome.PetRecentExpired())))
    assertEquals("valid", mapper.mapProductUrl(product(Enquiry.CardEnquiry.CardOutcome.CardApprovalOutcome.CardPreApproved())))
    assertEquals("", mapper.mapProductUrl(product(Enquiry.CoverEnquiry.CoverOutcome.CoverExpired())))
    assertEquals("new", mapper.mapProductUrl(product(null)))
  }
}
