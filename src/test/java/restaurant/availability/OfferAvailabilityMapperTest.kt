/*
 * Checks that describe gives null for a week that is fully open and otherwise lists in exclusions
 * what is unavailable. The fake formatString joins its arguments with spaces and getString gives
 * empty text, so the expected text is just the raw arguments.
 */
package restaurant.availability

import analytics5.StringResolver
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability.Day
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OfferAvailabilityMapperTest {
  private val strings = object : StringResolver {
    override fun getString(stringRes: Int) = ""
    override fun formatString(format: Int, vararg args: Any?) = args.joinToString(" ")
  }
  private val open = Day(true, true)

  @Test
  fun describesTheDaysAnOfferIsNotAvailable() {
    val mapper = OfferAvailabilityMapper(strings)
    assertNull(mapper.describe(OfferAvailability(open, open, open, open, open, open, open)))
    // Evenings only on Monday, nothing on Sunday.
    val week = OfferAvailability(Day(false, true), open, open, open, open, open, Day(false, false))
    // Monday lacks only its daytime, so it appears with "daytimes", while Sunday, missing both
    // parts, appears by name alone.
    assertEquals("Monday daytimes Sunday", mapper.describe(week)!!.exclusions)
  }
}
