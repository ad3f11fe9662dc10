/*
 * Maps one discovery Restaurant through a real RestaurantModelMapper and checks the details model
 * field by field. The helpers vary only the primary image, phone, website and address; the offer,
 * gallery, name and coordinates stay fixed. Whether the phone can call comes from a faked
 * IntentSource whose isEnabled returns the canCall flag.
 */
package app.meals.mapping

import analytics5.StringResolver
import app.di.core.IntentSource
import app.discovery.Coordinates
import app.discovery.Redemption
import app.discovery.Restaurant
import app.discovery.Restaurant.RestaurantOffer
import app.discovery.Restaurant.RestaurantOffer.OfferAvailability
import app.lorrabex.Fakes
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import restaurant.availability.OfferAvailabilityBuilder

/**
 * The restaurant details' data from a discovery restaurant: images only with a primary one, calling only when the
 * phone can and a number is given, the website with its scheme, map links by name and address or by coordinates.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantModelMapperTest {
    /**
     * Open by day and not in the evening; the same value is used for all seven days.
     */
    private val day = OfferAvailability.Day(day = true, evening = false)
    /**
     * The 4 here is what the model reports as maxDiners.
     */
    private val offer = RestaurantOffer(
        "2 for 1", "2for1", "Two for one", "summary", OfferAvailability(day, day, day, day, day, day, day),
        emptyList(), 4, listOf(RestaurantOffer.OfferService.DINE_OUT), Redemption(false, "plan-1")
    )

    /**
     * Gallery images b and c are always present; whether they are shown depends on the primary
     * image.
     */
    private fun restaurant(primaryImage: String?, phone: String?, website: String?, address: Restaurant.RestaurantAddress?) = Restaurant(
        "r1", "Cafe", website, primaryImage, listOf("b", "c"), phone, false, null, null, null,
        Coordinates(51.5f, -0.12f), null, address, null, emptyList(), "brand", listOf(offer)
    )

    /**
     * Strings all resolve to "s", so availability text is never compared, only its presence.
     */
    private fun mapper(canCall: Boolean): RestaurantModelMapper {
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "s"
            override fun formatString(format: Int, vararg args: Any?) = "s"
        }
        val phone = Fakes().fake<IntentSource>("isEnabled" to { canCall })
        return RestaurantModelMapper(phone, OfferAvailabilityBuilder(strings), RestaurantAddressMapper())
    }

    @Test
    fun fullRestaurant_mapsImagesCallWebsiteAndAddressLinks() {
        val address = Restaurant.RestaurantAddress(null, "1", "High St", "London", "N1", null, null, null)
        val data = mapper(canCall = true).toRestaurantModel(restaurant("a", "0123", "example.com/menu", address))

        // The primary image comes first, then the gallery.
        assertEquals(listOf("a", "b", "c"), data.imagesUrls)
        assertTrue(data.canMakeCall)
        assertEquals(URL("http://example.com/menu"), data.website)
        // The address parts that are present, joined by comma and space; the null first part is
        // skipped.
        assertEquals("1, High St, London, N1", data.address.formattedAddress)
        // Coordinates 51.5 and -0.12 form the geo point. The name and formatted address form the
        // form-encoded query, with comma as %2C and space as +, and the zoom is 15.
        assertEquals("geo:51.5,-0.12?q=Cafe%2C+1%2C+High+St%2C+London%2C+N1&z=15", data.navigationUrl.appIntentLink.toString())
        assertEquals(4, data.maxDiners)
        assertNotNull(data.dailyLimit)
    }

    @Test
    fun sparseRestaurant_noImagesNoCallNoWebsiteCoordinateLinks() {
        // No call when the phone cannot make one, even with a number.
        assertFalse(mapper(canCall = false).toRestaurantModel(restaurant("a", "0123", null, null)).canMakeCall)

        // With no primary image the gallery is dropped as well, and a blank number counts as none.
        val data = mapper(canCall = true).toRestaurantModel(restaurant(null, " ", null, null))
        assertEquals(emptyList<String>(), data.imagesUrls)
        assertFalse(data.canMakeCall)
        assertNull(data.website)
        // No address gives an empty formatted address, not null.
        assertEquals("", data.address.formattedAddress)
        // Without an address there is no query, only the point and the zoom.
        assertEquals("geo:51.5,-0.12?z=15", data.navigationUrl.appIntentLink.toString())
    }
}
