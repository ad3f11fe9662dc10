/*
 * Fetches a token for the given identity from the rewards API and returns that Result without
 * changes.
 */
package app.cinema5

import app.identity.Identity
import javax.inject.Inject
import rewards.repository.RewardsApi

class MembershipIdUseCase @Inject constructor(private val rewardsRepository: RewardsApi) {
    suspend operator fun invoke(identity: Identity): Result<String> {
        return rewardsRepository.fetchDcgToken(identity)
    }
}
