/*
 * Passes an identity, membership id and rate plan id straight to RewardsApi.fetchQrCode and
 * returns its Result<String> untouched.
 */
package app.cinema5

import javax.inject.Inject
import app.identity.Identity
import rewards.repository.RewardsApi

class QrCodeFetcher @Inject constructor(
    private val rewardsRepository: RewardsApi
) {
    suspend fun getQrCode(
        identity: Identity,
        membershipId: String,
        ratePlanId: String,
    ): Result<String> {
        return rewardsRepository.fetchQrCode(identity, membershipId, ratePlanId)
    }
}
