/*
 * Finds stored rewards memberships for a screen by comparing the lowercased membership type name
 * with the screen title, in suspending and blocking forms, plus a lookup for meals or movies.
 */
package app.rewards4

import app.contract.ScreenInfo
import com.talnemex.library.rewards.model.Membership
import com.talmetec.common.product.domain.repositories.RewardsRepository
import javax.inject.Inject

class ProductMembershipFinder @Inject constructor(
    private val rewardsRepository: RewardsRepository
) {

    /**
     * Matching is exact, so type MOVIES matches only the title movies; a failed fetch becomes null
     * through getOrNull.
     */
    suspend fun findMembership(product: ScreenInfo): Membership? =
        rewardsRepository.getStoredRewardsMemberships().getOrNull()
            ?.firstOrNull { membership -> membership.membershipType.name.lowercase() == product.screenTitle }

    fun findMembershipBlocking(product: ScreenInfo): Membership? =
        rewardsRepository.getStoredRewardsMembershipsBlocking()
            ?.firstOrNull { membership ->
                membership.membershipType.name.lowercase() == product.screenTitle
            }

    /**
     * Takes whichever meals or movies entry comes first in stored order.
     */
    suspend fun findMealsOrMoviesMembership(): Membership? =
        rewardsRepository.getStoredRewardsMemberships().getOrNull()
            ?.firstOrNull { membership ->
                when (membership.membershipType.name.lowercase()) {
                    "meals", "movies" -> true
                    else -> false
                }
            }

    companion object
}
