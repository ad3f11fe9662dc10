/*
 * Delegates sign-out to RewardsApi and returns its Result<Unit> as is.
 */
package app.cinema5

import javax.inject.Inject
import rewards.repository.RewardsApi

class SignOutUseCase @Inject constructor(
    private val rewardsRepository: RewardsApi
) {
    suspend fun signOut(): Result<Unit> {
        return rewardsRepository.signOut()
    }
}
