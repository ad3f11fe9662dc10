/*
 * Loads memberships from the rewards API, turning a successful null list into an empty one.
 */
package app.cinema5

import com.talnemex.library.rewards.model.Membership
import javax.inject.Inject
import rewards.repository.RewardsApi

class MembershipsUseCase @Inject constructor(private val rewardsRepository: RewardsApi) {
    suspend operator fun invoke(): Result<List<Membership>> {
        // A failure passes through unchanged.
        return rewardsRepository.loadMemberships().map { it.orEmpty() }
    }
}
