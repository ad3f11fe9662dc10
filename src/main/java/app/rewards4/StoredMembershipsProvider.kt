/*
 * Reads the repository's stored rewards memberships synchronously and returns the nullable list
 * unchanged, without filtering by membership type.
 */
package app.rewards4

import com.talnemex.library.rewards.model.Membership
import com.talmetec.common.product.domain.repositories.RewardsRepository
import javax.inject.Inject

class StoredMembershipsProvider @Inject constructor(
    private val rewardsRepository: RewardsRepository
) {

    fun getStoredMemberships(): List<Membership>? =
        rewardsRepository.getStoredRewardsMembershipsBlocking()
}
