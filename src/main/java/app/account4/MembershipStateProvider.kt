/*
 * Resolves the subscription status. Signed-in users get membership flags for the meals and movies
 * products, users the repository reports as logged in get an unavailable state, and all others get
 * an empty one.
 */
package app.account4

import account.ProductSubscription
import account.SubscriptionStatus
import app.comparison2.ApplicationRepository
import app.gson.SubscriptionStatus as StatusEnum
import app.mapper.StatusMapper
import app.startup2.StartupProvider
import app.rewards4.StoredMembershipsProvider
import javax.inject.Inject

class MembershipStateProvider @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val membershipStatusMapper: StatusMapper,
    private val getStoredMembershipsBlockingInteractor: StoredMembershipsProvider,
    private val domainContractCollectionProvider: StartupProvider,
) {

    fun resolveMembershipState(isUserSignedIn: Boolean): SubscriptionStatus = when {
        isUserSignedIn -> {
            // This is null when nothing is stored, which later makes every product's isMember
            // false.
            val memberships = getStoredMembershipsBlockingInteractor.getStoredMemberships()
                ?.map { membershipStatusMapper.toSubscriptionStatus(it.status) }

            SubscriptionStatus.CustomerOrMember(
                // Only the meals and movies products carry a membership state
                domainContractCollectionProvider.getInitialiser().collectStates()
                    .filter { it.screenName == "meals" || it.screenName == "movies" }
                    .map { product ->
                        ProductSubscription(
                            product = product,
                            isMember = memberships?.any { it == StatusEnum.Active } == true,
                        )
                    }
            )
        }
        // Consulted only when isUserSignedIn is false.
        applicationRepository.isLoggedIn() -> SubscriptionStatus.UnavailableSubscriptions
        else -> SubscriptionStatus.EmptySubscriptions
    }
}
