/*
 * Builds the data shown on a meals membership card by combining the signed-in member's identity
 * and membership with one restaurant's details, and answers whether that restaurant has redeemable
 * offers. Restaurant details come from fetchRestaurant. The member comes from the identity passed
 * to getMealsState and is accepted only as ValidMember. loadCardData zips both Singles, so a
 * failure in either one fails the result. Single-use QR codes are fetched separately by membership
 * id and rate plan id.
 */
package app.data.injection

import account.AuthRepository
import app.discovery.RestaurantCompact
import app.identity.Identity as Identity2
import app.meals.data.MealsMembershipState
import app.meals.data.MealsRepository
import app.restaurant2.RestaurantDetailUseCase
import app.restaurant2.RewardsQrCodeUseCase
import core.errors.ThrowableWrapper
import io.reactivex.Single
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import meals.membership.MealsMembership

class MealsCardLoader @Inject constructor(
        private val getRestaurantInteractor: RestaurantDetailUseCase,
        private val mealsUserRepository: MealsRepository,
        private val userSessionRepository: AuthRepository,
        private val getSingleUseQrCodeUseCase: RewardsQrCodeUseCase,
) {
    /**
     * Offers whose redemption has no ratePlanId are dropped, so three offers with ids on only two
     * give a list of size two.
     */
    private fun collectOfferIds(offers: List<RestaurantCompact.RestaurantCompactOffer>): List<String> {
        return offers.mapNotNull { it.redemption.ratePlanId }
    }

    fun hasOffers(restaurantId: String?): Single<Boolean> =
            loadRestaurantDetails(restaurantId).map { restaurant -> offersNotEmpty(restaurant) }

    private fun offersNotEmpty(restaurant: RestaurantCompact): Boolean =
            collectOfferIds(restaurant.offers).isNotEmpty()

    /**
     * A null id short-circuits to an error wrapping IllegalArgumentException without calling
     * fetchRestaurant, so hasOffers and loadCardData both fail for it.
     */
    private fun loadRestaurantDetails(restaurantId: String?): Single<RestaurantCompact> =
            restaurantId?.let(getRestaurantInteractor::fetchRestaurant) ?: Single.error(ThrowableWrapper(IllegalArgumentException()))

    fun loadCardData(restaurantId: String?): Single<MealsCardData> =
            Single.zip(
                    loadUserSession(),
                    loadRestaurantDetails(restaurantId),
                    ::createCardData
            )

    fun getSingleUseQrCode(membershipId: String, ratePlanId: String): Single<String> =
            getSingleUseQrCodeUseCase.fetchQrCode(membershipId, ratePlanId)

    /**
     * Any membership state other than ValidMember becomes an IllegalArgumentException error, which
     * makes loadCardData fail too.
     */
    private fun loadUserSession(): Single<CustomerDetails> =
        rxSingle { loadUserSessionSuspend() }
            .flatMap { state ->
                when (state) {
                    is MealsMembershipState.ValidMember -> Single.just(
                        CustomerDetails(
                            state.identity,
                            state.membership
                        )
                    )
                    else -> Single.error(IllegalArgumentException("Invalid user session: $state"))
                }
            }

    private suspend fun loadUserSessionSuspend(): MealsMembershipState {
        // The identity may be null here and is still passed on to getMealsState.
        val identity = userSessionRepository.getIdentity().getOrNull()
        return mealsUserRepository.getMealsState(identity)
    }

    /**
     * A missing email becomes an empty string, while the first and last names stay nullable.
     */
    private fun createCardData(customerDetails: CustomerDetails, storedRestaurant: RestaurantCompact) =
            MealsCardData(
                    customerDetails.identity.customerId,
                    customerDetails.membership.membershipId,
                    customerDetails.identity.body?.firstName,
                    customerDetails.identity.body?.lastName,
                    customerDetails.identity.email ?: "",
                    customerDetails.membership.cardNumber,
                    customerDetails.membership.expiryDate,
                    storedRestaurant

            )

    private data class CustomerDetails(
            val identity: Identity2,
            val membership: MealsMembership,
    )

    data class MealsCardData(
            val accountId: String,
            val membershipId: String,
            val memberFirstName: String?,
            val memberSurname: String?,
            val memberEmailAddress: String,
            val memberNumber: String,
            val memberExpirationDate: Instant,
            val storedRestaurant: RestaurantCompact

    )
}
