/*
 * Holds the display data for one membership card; member name and rate plan id may be null.
 */
package app.membership2

data class MembershipCardUiModel(
    val memberName: String?,
    val memberNumber: String,
    val membershipId: String,
    val memberExpirationDate: String,
    val restaurantId: String,
    val restaurantName: String,
    val brandType: MembershipBrand,
    val ratePlanId: String?
)
