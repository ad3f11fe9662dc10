/*
 * Returns the first stored membership of type MOVIES, read synchronously from the repository, or
 * null when nothing is stored or no movies entry exists.
 */
package app.rewards4

import com.talnemex.library.rewards.model.Membership
import com.talnemex.library.rewards.model.MembershipType
import com.talmetec.common.product.domain.repositories.RewardsRepository
import javax.inject.Inject

class MovieMembershipLookup @Inject constructor(
    private val rewardsRepository: RewardsRepository
) {

    fun getMovieMembership(): Membership? =
        rewardsRepository.getStoredRewardsMembershipsBlocking()
            ?.firstOrNull { it.membershipType == MembershipType.MOVIES }
}
