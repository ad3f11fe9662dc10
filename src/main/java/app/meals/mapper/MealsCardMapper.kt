/*
 * Turns loaded MealsCardData into a MembershipCardUiModel. It builds the member's display name
 * from optional name parts, formats the expiry date in UTC, maps the stored restaurant's brand
 * string through RestaurantBrandMapper, and reads the rate plan id from the restaurant's first
 * offer.
 */
package app.meals.mapper

import app.discovery.RestaurantCompact
import app.config3.DateFormatter
import app.data.injection.MealsCardLoader.MealsCardData
import java.time.Instant
import javax.inject.Inject
import app.membership2.MembershipCardUiModel

internal class MealsCardMapper @Inject constructor(
    private val restaurantBrandMapper: RestaurantBrandMapper,
    private val membershipDateTimeFactory: DateFormatter,
) {
    /**
     * Gives null only when both parts are null. Otherwise a missing part becomes empty, and trim
     * drops the leftover space: "Ann" and null give "Ann".
     */
    private fun fullName(memberFirstName: String?, memberSurname: String?): String? = when {
        memberFirstName == null && memberSurname == null -> null
        else -> "${memberFirstName ?: ""} ${memberSurname ?: ""}".trim()
    }

    /**
     * The date is formatted in UTC with the pattern "d MMM yyy".
     */
    private fun formatDate(instant: Instant) =
        membershipDateTimeFactory.formatUtc(
            instant = instant,
            dateTimeFormatStyle = "d MMM yyy",
        )

    fun toMealsCard(mealsCardData: MealsCardData) = MembershipCardUiModel(
        memberName = fullName(
            memberFirstName = mealsCardData.memberFirstName,
            memberSurname = mealsCardData.memberSurname,
        ),
        memberNumber = mealsCardData.memberNumber,
        membershipId = mealsCardData.membershipId,
        memberExpirationDate = formatDate(mealsCardData.memberExpirationDate),
        restaurantId = mealsCardData.storedRestaurant.id,
        restaurantName = mealsCardData.storedRestaurant.name,
        brandType = restaurantBrandMapper.toBrand(mealsCardData.storedRestaurant.brand),
        ratePlanId = (mealsCardData.storedRestaurant.offers.first() as RestaurantCompact.RestaurantCompactOffer)
            .redemption
            .ratePlanId,
    )
}
