/*
 * Fetches the rewards memberships of an identity from the rewards API.
 */
package app.cinema5

import com.talnemex.library.rewards.model.Membership
import app.identity.Identity
import rewards.repository.RewardsApi
import javax.inject.Inject

class GetRewardsMembershipsUseCase @Inject constructor(
    private val rewardsRepository: RewardsApi
) {
    suspend fun getRewardsMemberships(
        identity: Identity
    ): Result<List<Membership>> {
        // A successful null list becomes an empty list; failures pass through unchanged.
        return rewardsRepository.fetchRewardsMemberships(identity).map { it.orEmpty() }
    }
}
