/*
 * Turns a discovery Restaurant into the RestaurantData shown on the restaurant screens.
 * toRestaurantModel resolves the address through RestaurantAddressMapper first, passes its
 * formatted line and the coordinates to MapLinks, then fills every offer field from the first
 * offer, handing its names, availability and rate plan id to OfferAvailabilityBuilder.
 */
package app.meals.mapping

import app.discovery.Restaurant
import app.di.core.IntentSource
import app.di.core.MapLinks
import app.restaurant.model.Address
import app.restaurant.model.RestaurantData
import com.talmetec.meals.ui.common.model.main.ServiceType
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import restaurant.availability.OfferAvailabilityBuilder
import viewtext.HtmlUtils

class RestaurantModelMapper @Inject constructor(
    private val externalAppChecker: IntentSource,
    private val offerDetailsMapper: OfferAvailabilityBuilder,
    private val restaurantAddressMapper: RestaurantAddressMapper,
) {

    private fun buildImages(
        primaryImage: String?,
        additionalImages: List<String>,
    ): List<String> {
        // With no primary image the result is empty even when secondary images exist: null with
        // [a, b] gives [], while "p" with [a] gives [p, a].
        primaryImage ?: return listOf()
        return listOfNotNull(primaryImage) + additionalImages
    }

    fun toRestaurantModel(restaurant: Restaurant): RestaurantData {
        val restaurantName = restaurant.name
        // A missing address falls back to an Address whose three fields are all empty strings, so
        // the map links and address fields still get non-null values.
        val restaurantAddress = restaurant.address?.let(restaurantAddressMapper::toRestaurantAddress)
            ?: Address(
                formattedAddress = "",
                cityName = "",
                postcode = "",
            )
        val mapUris = MapLinks.buildMapUris(
            restaurantName,
            restaurantAddress.formattedAddress,
            restaurant.coordinates.latitude,
            restaurant.coordinates.longitude,
        )
        // first() throws NoSuchElementException on an empty list, so each restaurant mapped here
        // must carry at least one offer; any later offers are ignored.
        val firstOffer = restaurant.offers.first()
        // canMakeCall is true only when the external-app check is enabled and the booking
        // telephone is non-null and not blank; a website that still fails OkHttp URL parsing after
        // the http prefix is ensured becomes null; serviceType and isPizzaRestaurant are fixed
        // values.
        return RestaurantData(
            id = restaurant.id,
            chainId = restaurant.chainId.orEmpty(),
            name = restaurantName,
            imagesUrls = buildImages(
                primaryImage = restaurant.primaryImage,
                additionalImages = restaurant.secondaryImages,
            ),
            cuisines = restaurant.cuisines.map { it.name },
            maxDiners = firstOffer.maxDiners,
            phoneNumber = restaurant.bookingTelephone,
            canMakeCall = if (externalAppChecker.isEnabled())
                restaurant.bookingTelephone?.isNotBlank() == true
            else
                false,

            website = restaurant.website?.let { HtmlUtils.ensureHttpPrefix(it).toHttpUrlOrNull()?.toUrl() },
            bookingUrl = restaurant.bookingUrl,
            about = restaurant.description.orEmpty(),
            navigationUrl = mapUris,
            address = restaurantAddress,
            latitude = restaurant.coordinates.latitude,
            longitude = restaurant.coordinates.longitude,
            exclusions = firstOffer.exclusions,
            availability = firstOffer.availability,
            offerLabel = firstOffer.shortName,
            offerDeal = offerDetailsMapper.buildOffer(
                offerName = firstOffer.extendedName,
                brand = restaurant.brandId,
            ),
            offerAvailability = offerDetailsMapper.buildOfferAvailability(firstOffer.availability),
            bookingInfo = offerDetailsMapper.getBookingInfo(restaurant.isBookingRequired),
            serviceType = ServiceType.DINE_OUT,
            dailyLimit = offerDetailsMapper.buildRatePlanInfo(firstOffer.redemption?.ratePlanId),
            isPizzaRestaurant = false,
        )
    }
}
