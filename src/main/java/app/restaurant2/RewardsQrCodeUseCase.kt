/*
 * Fetches a membership QR code string for the current signed-in identity, bridging suspend
 * repository calls into an RxJava Single.
 */
package app.restaurant2

import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import account.AuthRepository

class RewardsQrCodeUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val userSessionRepository: AuthRepository
) {
    /**
     * Refreshes the identity first and then fetches the QR code with it. Any failed Result or null
     * value is thrown inside rxSingle and reaches subscribers as an error, and nothing runs until
     * the Single is subscribed.
     */
    fun fetchQrCode(membershipId: String, ratePlanId: String): Single<String> {
        return rxSingle {
            val currentId = userSessionRepository.refreshIdentity().getOrThrow()
                ?: error("Identity should not be null")
            rewardsRepository.fetchQrCode(currentId, membershipId, ratePlanId).getOrThrow()
                ?: error("Identity should not be null")
        }
    }
}
