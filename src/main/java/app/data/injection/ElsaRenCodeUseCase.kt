/*
 * Gets a QR code for the signed-in meals member, or returns the one already cached. Before each
 * new request, the member's membership id is resolved from the current identity.
 */
package app.data.injection

import account.AuthRepository
import app.meals.data.MealsMembershipState
import app.meals.data.MealsRepository
import javax.inject.Inject
import rewards.qrcode.QrCodeRepository

class ElsaRenCodeUseCase @Inject constructor(
    private val elsaRenRepository: QrCodeRepository,
    private val mealsUserRepository: MealsRepository,
    private val userSessionRepository: AuthRepository
) {
    /**
     * Blocks while the identity is looked up. Any membership state other than ValidMember throws,
     * and requestCode turns that into a failed Result.
     */
    private fun getUserId(): String =
        mealsUserRepository.getMealsState(userSessionRepository.getIdentityBlocking()).let {
            when (it) {
                is MealsMembershipState.ValidMember -> it.membership.membershipId

                else -> throw IllegalArgumentException("Invalid user session: $it")
            }
        }

    /**
     * Errors from resolving the user id and from the fetch itself both come back as Result.failure
     * instead of being thrown to the caller.
     */
    suspend fun requestCode(isNewCodeNeeded: Boolean): Result<String> = try {
        elsaRenRepository.fetchQrCode(isNewCodeNeeded, getUserId())
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun fetchCode() = elsaRenRepository.getCachedQrCode()
}
