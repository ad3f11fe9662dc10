/*
 * Bundles a restaurant's identity, contact and booking details, location, offer terms and notice
 * cards into one immutable value.
 */
package app.restaurant.model

import app.discovery.Restaurant
import app.models.MapNavigationLinks
import app.offer.details.NoticeCard
import com.talmetec.meals.ui.common.model.main.ServiceType
import java.net.URL

/**
 * Equality and copy cover every field. phoneNumber, website, bookingUrl and dailyLimit may be
 * null. canMakeCall is stored as its own flag rather than derived from phoneNumber.
 */
data class RestaurantData(
  val id: String,
  val chainId: String,
  val name: String,
  val imagesUrls: List<String>,
  val cuisines: List<String>,
  val maxDiners: Int,
  val phoneNumber: String?,
  val canMakeCall: Boolean,
  val website: URL?,
  val bookingUrl: String?,
  val about: String,
  val navigationUrl: MapNavigationLinks,
  val address: Address,
  val latitude: Float,
  val longitude: Float,
  val exclusions: List<Restaurant.RestaurantOffer.Exclusion>,
  val availability: Restaurant.RestaurantOffer.OfferAvailability,
  val offerLabel: String,
  val offerDeal: NoticeCard.Deal,
  val offerAvailability: NoticeCard.Availability,
  val bookingInfo: NoticeCard.Booking,
  val serviceType: ServiceType,
  val dailyLimit: NoticeCard.DailyLimit?,
  val isPizzaRestaurant: Boolean
)
